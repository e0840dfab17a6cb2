package webview

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The chrome client of the Compose web view: it writes the progress, title and icon of the page into [state].
 */
open class ComposeWebChromeClient : WebChromeClient() {

    lateinit var state: WebViewState
        internal set

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (state.loadState is LoadState.Finished) return
        state.loadState = LoadState.Loading(newProgress / 100.0f)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.setPageTitle(title)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.setFavicon(icon)
    }
}
