/*
 * Copies the web view's navigation callbacks into the shared WebViewState. A page start resets
 * progress, errors, title and icon, and records the new URL. A finish marks the load finished,
 * history updates refresh the URL and the back flag, and load errors are added to the state's
 * error list. The WebView composable assigns state and navigator on every composition, before the
 * view gets this client, so the lateinit properties are set by the first callback.
 */
package webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The web client of the Compose web view: it writes page starts, finishes and errors into [state]; [navigator]
 * reloads the page.
 */
open class ComposeWebViewClient : WebViewClient() {

    lateinit var state: WebViewState
        internal set

    lateinit var navigator: WebViewReloadController
        internal set

    /**
     * Compose state, so the composable's BackHandler is enabled or disabled again when the history
     * changes; only doUpdateVisitedHistory writes it.
     */
    var canGoBack by mutableStateOf(false)
        private set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Setting Loading here lets the chrome client report progress again, since it ignores
        // progress while the state is Finished.
        state.loadState = LoadState.Loading(0.0f)
        // Errors of the previous page are dropped, so the list holds only this load's errors.
        state.errors.clear()
        state.setPageTitle(null)
        state.setFavicon(null)
        state.setCurrentUrl(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadState = LoadState.Finished.instance
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        state.setCurrentUrl(url)
        canGoBack = view.canGoBack()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A callback with a null error adds nothing.
        if (error != null) {
            @Suppress("UNCHECKED_CAST")
            (state.errors as MutableList<Any>).add(WebViewError(request, error))
        }
    }
}
