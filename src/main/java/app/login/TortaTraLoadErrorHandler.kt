package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

/**
 * Handles any exceptions that arise while loading TortaTra data.
 */
class TortaTraLoadErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * TortaTra load failures are only logged; nothing is shown to the user or reported elsewhere.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "An error occurred while loading tortatra data.")
    }
}
