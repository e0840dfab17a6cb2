/*
 * Coroutine exception handler for a failed Warenkorb clear that only logs the exception through
 * Timber and emits no event or state change.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key comes from the caller, so the coroutine context finds this handler under whatever key is
 * passed.
 */
class ClearWarenkorbErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "Clearing Warenkorb failed")
    }
}
