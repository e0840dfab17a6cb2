/*
 * A coroutine exception handler, registered under the key the caller supplies, that only logs
 * failures.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs a failed customer data synchronisation.
 */
class SyncErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is logged as a warning, unlike the error level used for booking failures.
        timber.log.Timber.Forest.w(exception, "Syncing customer data failed with exception")
    }
}
