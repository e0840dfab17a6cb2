/*
 * Logs any uncaught coroutine failure with the coroutine's name, then posts ScreenEvent.Close to
 * the model's messages so the screen closes.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val model: RenrevelDetailsViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Null when the context has no CoroutineName; the log then shows null.
        val coroutineName: String? = context[CoroutineName]?.name
        Timber.e(exception, "Exception in coroutine $coroutineName")
        model.messages.value = ScreenEvent.Close
    }
}
