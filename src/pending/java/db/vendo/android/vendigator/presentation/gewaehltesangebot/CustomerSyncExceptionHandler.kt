/*
 * Coroutine exception handler that only logs an uncaught failure as a Timber warning; it neither
 * rethrows nor emits any view model event.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the key, normally CoroutineExceptionHandler.Key, under which the context
 * stores this element.
 */
class CustomerSyncExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.w(
            exception,
            "Syncing customer data failed with exception",
        )
    }
}
