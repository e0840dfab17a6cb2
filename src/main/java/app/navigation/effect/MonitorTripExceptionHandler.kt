/*
 * Error-level logging handler for uncaught coroutine exceptions, tagged with a fixed
 * ReiseUeberwachen request message; it holds no view model, so failures change no state.
 */
package app.navigation.effect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class MonitorTripExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(
            exception,
            "Request ReiseUeberwachen failed"
        )
    }
}
