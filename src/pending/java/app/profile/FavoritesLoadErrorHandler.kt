/*
 * Attached to a coroutine context, it receives the exceptions that coroutine leaves uncaught, logs
 * them at error level and changes no state.
 */
package app.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Error logging for loading favorites.
 */
class FavoritesLoadErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is ignored, so the message is the same whichever coroutine failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while loading favorites")
    }
}
