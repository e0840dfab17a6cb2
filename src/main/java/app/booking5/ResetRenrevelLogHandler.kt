package app.booking5

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Same log message as ResetRenrevelExceptionHandler but posts no event, for resets without
 * user feedback.
 */
class ResetRenrevelLogHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "Fehler beim Zur\u00fccksetzen des aktuellen Zahlungsmittels")
    }
}
