/*
 * Coroutine exception handler that only logs a failed payment-method load through Timber. It
 * leaves UI state untouched, and the caller supplies its context key.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class InitialLoadErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Error while loading payment method")
    }
}
