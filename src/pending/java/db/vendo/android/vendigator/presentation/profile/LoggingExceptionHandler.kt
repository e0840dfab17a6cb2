/*
 * Coroutine exception handler that logs every uncaught exception through Timber at error level
 * with one fixed message, registered under whatever context key it is given.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Failed to load loggedInKunde")
    }

}
