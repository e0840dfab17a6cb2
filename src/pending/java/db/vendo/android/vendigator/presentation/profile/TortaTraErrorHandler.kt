/*
 * Context element that receives uncaught TortaTra load exceptions from a coroutine whose context
 * includes it under CoroutineExceptionHandler.Key.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Only logs; a TortaTra load failure leaves the UI untouched.
 */
class TortaTraErrorHandler(
    key: CoroutineExceptionHandler.Key
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Every exception gets the same error-level log line with the throwable attached; the context
     * argument is not used.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occurred while loading tortatra data.")
    }
}
