/*
 * Shows a page, with JavaScript switched on, in a web view that fills the screen below a toolbar,
 * and hands the web view's callbacks to the caller's lambdas through two anonymous client objects.
 * Both clients are remembered, so recompositions reuse the same client objects until one of the
 * lambdas they wrap is replaced; a new client object is then built around the new lambdas.
 */
package ui.compose

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.model.ToolbarAction
import webview.ComposeWebChromeClient
import webview.ComposeWebViewClient
import webview.rememberWebViewState

/**
 * A web view under a toolbar with [abortAction]. Each navigation goes to [onCheckUrlRequest] first (true keeps it
 * from loading), basic-auth challenges to [onHttpAuthRequest], file inputs to [onFileChooser] and the page's
 * permission requests to [onRequestPermission]. While not [enabled], the toolbar action does nothing.
 */
@Composable
fun OrderWebView(
    url: String,
    onCheckUrlRequest: (WebResourceRequest?) -> Boolean,
    onHttpAuthRequest: (WebView?, HttpAuthHandler?, String?, String?) -> Unit,
    abortAction: ToolbarAction,
    onFileChooser: (ValueCallback<*>?) -> Boolean,
    enabled: Boolean,
    onRequestPermission: (PermissionRequest) -> Unit,
) {
    // Keyed on exactly the two lambdas this client calls. A caller that passes a fresh lambda
    // instance on each recomposition therefore gets a new client each time, and the client always
    // calls the lambdas of the latest composition.
    val client = remember(onCheckUrlRequest, onHttpAuthRequest) {
        object : ComposeWebViewClient() {
            /**
             * The request is passed on unchanged, even when it is null, and the caller's answer
             * becomes the return value, so returning true stops the web view from loading that
             * URL.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                onCheckUrlRequest(request)

            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) =
                onHttpAuthRequest(view, handler, host, realm)
        }
    }
    // Keyed the same way, on the file chooser and permission lambdas that this client wraps.
    val chromeClient = remember(onFileChooser, onRequestPermission) {
        object : ComposeWebChromeClient() {
            /**
             * Only the path callback reaches the caller. The web view and the chooser parameters
             * are dropped, so the caller decides from the callback alone and answers true if it
             * will deliver the chosen files.
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean = onFileChooser(filePathCallback)

            override fun onPermissionRequest(request: PermissionRequest) = onRequestPermission(request)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The empty title leaves the abort button as the only content of the bar.
        TopAppBar(title = {}, actions = {
            TextButton(onClick = abortAction.onClick, enabled = enabled) { Text(stringResource(abortAction.label)) }
        })
        // Written with its package because the android.webkit.WebView import already holds the
        // simple name. JavaScript is enabled once, when the view is created.
        webview.WebView(
            state = rememberWebViewState(url),
            onCreated = { it.settings.javaScriptEnabled = true },
            client = client,
            chromeClient = chromeClient,
        )
    }
}
