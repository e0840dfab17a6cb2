package db.vendo.android.vendigator.view.paymentoptions

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding2.AddCreditCardBinding

/**
 * Runs [script] in the credit card web view whenever a page starts loading.
 */
class JavascriptInjectingWebViewClient internal constructor(
    private val binding: AddCreditCardBinding,
    private val script: String
) : WebViewClient() {
    /**
     * The base call runs first, then the script is injected on every page start, including
     * redirects and reloads.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Loads into the binding's web view rather than the view passed in, so both must be the
        // same instance.
        binding.addCreditCardWebView.loadUrl("javascript:$script")
    }
}
