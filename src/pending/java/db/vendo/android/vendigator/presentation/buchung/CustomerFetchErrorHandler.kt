/*
 * Exception handler for a failed Kunde request that writes the throwable and a fixed message to
 * Timber and then returns.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerFetchErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Nothing is emitted to the view model, so the screen gets no signal when this failure
     * happens.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occured while requesting Kunde from repository")
    }
}
