/*
 * Turns a nullable WebResourceRequest into a call to handleRedirect and returns its Boolean result
 * unchanged.
 */
package app.abo3

import android.net.Uri
import android.webkit.WebResourceRequest

internal class UrlRequestCheck(
    private val invokeCallback: () -> Unit,
    private val onUrl: (Uri) -> Unit
) : (WebResourceRequest?) -> Boolean {
    override fun invoke(it: WebResourceRequest?): Boolean {
        // A null request passes a null URL; both callbacks are wrapped in the nested forwarding
        // classes below.
        return handleRedirect((it?.url), InvokeCallback(invokeCallback), UrlCallback(onUrl))
    }


    class UrlCallback(private val callback: (Uri) -> Unit) : (Uri) -> Unit {
        override fun invoke(it: Uri) {
            callback(it)
        }
    }

    class InvokeCallback(private val callback: () -> Unit) : () -> Unit {
        override fun invoke() {
            callback()
        }
    }
}
