/*
 * Context element that logs, at error level, the exceptions left uncaught by the coroutine that
 * checks whether to show the profile badge; it changes no state.
 */
package app.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Error logging for checking the profile badge.
 */
class ProfileBadgeErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while checking show Profile Badge")
    }
}
