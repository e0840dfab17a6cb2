package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

/**
 * Handles any exceptions that arise while updating local TortaTra data.
 */
class LocalTortaTraUpdateErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Failures in local TortaTra updates are only logged and not passed on, so the caller carries
     * on.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "An error occurred while updating local tortatra data.")
    }
}
