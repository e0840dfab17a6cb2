/*
 * Coroutine exception handler for renrevel selection that only logs the failure; unlike
 * CoroutineErrorHandler it posts no event and needs no model.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelectExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Could not select renrevel")
    }
}
