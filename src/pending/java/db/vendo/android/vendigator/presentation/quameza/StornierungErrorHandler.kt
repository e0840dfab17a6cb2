/*
 * Coroutine exception handler for the Stornierung run: it logs the uncaught throwable and then
 * calls onStornierungError on the ViewModel. The handler sets no state of its own.
 */
package db.vendo.android.vendigator.presentation.quameza

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class StornierungErrorHandler(key: CoroutineExceptionHandler.Key, private val model: StornoOptionenViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Timber.Forest.e(e, "Error while executing Stornierung")
        model.onStornierungError()
    }
}
