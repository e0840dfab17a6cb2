/*
 * Handles uncaught coroutine failures exactly like CustomerSyncExceptionHandler: one Timber
 * warning with the same message and nothing else.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerSyncRetryExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * No retry happens here; the exception and the context are only logged or ignored.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.w(
            exception,
            "Syncing customer data failed with exception",
        )
    }
}
