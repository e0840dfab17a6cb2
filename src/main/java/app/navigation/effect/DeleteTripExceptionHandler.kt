/*
 * Error-level logging handler for uncaught coroutine failures under a fixed Delete Freie Reise
 * message; unlike the handlers given a view model, it changes no screen state.
 */
package app.navigation.effect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class DeleteTripExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(
            exception,
            "Delete Freie Reise failed"
        )
    }
}
