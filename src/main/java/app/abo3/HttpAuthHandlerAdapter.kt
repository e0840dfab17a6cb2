/*
 * Answers a WebView HTTP authentication challenge with credentials read from the order UI state.
 */
package app.abo3

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import abo2.OrderViewModel
import app.abo.order.credentials

internal class HttpAuthHandlerAdapter(val state: OrderViewModel.UiState) :
    (WebView?, HttpAuthHandler?, String?, String?) -> Unit {
    /**
     * The state must be OrderViewModel.UiState.OrderProcess, or the cast throws
     * ClassCastException; host and realm are not used.
     */
    override fun invoke(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        // Saknas inloggningsuppgifter avbryts förfrågan, annars skickas användarnamn och lösenord.
        val authCredentials = (state as OrderViewModel.UiState.OrderProcess).uiModel.credentials
        if (authCredentials == null) {
            handler?.cancel()
        } else {
            // first is passed as the username and second as the password.
            handler?.proceed(authCredentials.first, authCredentials.second)
        }
    }

}
