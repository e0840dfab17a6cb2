/*
 * Compose wrappers for the platform WebView. rememberWebViewState keeps one WebViewState across
 * recompositions and points its content at the latest url and headers. WebView creates the
 * platform view through AndroidView and stores it in Compose state. Once that state is set, the
 * next composition starts effects that load the content's URL and carry out the controller's
 * reloads. The clients get the state and controller on every composition, so their callbacks write
 * into the same state the caller reads.
 */
@file:JvmName("WebViewComposables")

package webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The state of a web view that shows [url]; a new address replaces the content of the remembered state.
 */
@Composable
fun rememberWebViewState(url: String, additionalHttpHeaders: Map<String, String>? = emptyMap()): WebViewState =
    remember { WebViewState(WebContent.Url(url, additionalHttpHeaders ?: emptyMap<String, String>())) }.apply {
        // apply runs on every recomposition, so a changed url or header map replaces the content,
        // and the LaunchedEffect keyed on webContent loads it again.
        webContent = WebContent.Url(url, additionalHttpHeaders ?: emptyMap<String, String>())
    }

/**
 * A platform WebView in Compose that loads the content of [state] and reports its load state, errors and
 * reloads ([ComposeWebViewClient.navigator]) through [client] and [chromeClient].
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewReloadController? = null,
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    client: ComposeWebViewClient = remember { ComposeWebViewClient() },
    chromeClient: ComposeWebChromeClient = remember { ComposeWebChromeClient() },
    factory: ((Context) -> WebView)? = null,
) {
    val scope = rememberCoroutineScope()
    // Without a caller's controller, one tied to this composition's coroutine scope is remembered,
    // so reloads stop when the composable leaves.
    val reloads = navigator ?: remember(scope) { WebViewReloadController(scope) }
    // The view is kept in Compose state: setting it from the factory triggers a recomposition, and
    // that recomposition runs the effects below.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Assigned before AndroidView creates the view, so the clients have state and navigator before
    // the first page callback.
    client.state = state
    client.navigator = reloads
    chromeClient.state = state

    // Nothing here runs on the first composition, because the view does not exist yet.
    webView.value?.let { view ->
        BackHandler(captureBackPresses && client.canGoBack) { view.goBack() }
        // Keyed on the view and the controller, so a new controller restarts the reload
        // observation for the same view.
        LaunchedEffect(view, reloads) { reloads.observeReloads(view) }
        LaunchedEffect(view, state.webContent) {
            val content = state.webContent
            if (content is WebContent.Url) {
                // Only Url content is loaded; other kinds of WebContent are not loaded by this
                // effect.
                view.loadUrl(content.url, content.additionalHttpHeaders as Map<String, String>)
            }
        }
    }

    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: WebView(context)).apply {
                // onCreated sees the view before the layout params and clients are set, so
                // settings it makes on those are replaced by the lines below.
                onCreated(this)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                webChromeClient = chromeClient
                webViewClient = client
            }.also { webView.value = it }
        },
        modifier = modifier,
        onRelease = { onDispose(it) },
    )
}
