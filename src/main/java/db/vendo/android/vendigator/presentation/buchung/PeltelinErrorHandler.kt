package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

class PeltelinErrorHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    /**
     * Only logs, so a failed Peltelin load leaves the UI state untouched.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Loading Peltelin failed")
    }
}
