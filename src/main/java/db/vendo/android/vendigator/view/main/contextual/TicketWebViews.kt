package db.vendo.android.vendigator.view.main.contextual

import android.graphics.Color
import android.webkit.WebView

/** The ticket's web view shows the ticket page as delivered, fitted to the view's width. */
internal fun configureTicketWebView(webView: WebView) {
    webView.setBackgroundColor(Color.TRANSPARENT)
    webView.settings.apply {
        loadWithOverviewMode = true
        useWideViewPort = true
        builtInZoomControls = false
        displayZoomControls = false
    }
}

internal fun loadTicketHtml(webView: WebView, html: String, mimeType: String) =
    webView.loadDataWithBaseURL(null, html, mimeType, "UTF-8", null)
