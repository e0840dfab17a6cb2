/*
 * Logs, at warning level, any uncaught exception from a coroutine it is installed in, with a fixed
 * message about the KCI status sync after Buchung; nothing is retried.
 */
package app.navigation.effect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class KciSyncExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.w(
            exception,
            "Couldn't sync KCI Status after Buchung"
        )
    }
}
