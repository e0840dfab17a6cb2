/*
 * Zero-argument function that clears the pending value of a SingleEventLiveData when invoked.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

import app.auth.SingleEventLiveData

internal class ConsumeFunctionA(private val receiver: SingleEventLiveData<*>) : () -> Unit {
    override fun invoke() {
        receiver.clearPending()
    }
}
