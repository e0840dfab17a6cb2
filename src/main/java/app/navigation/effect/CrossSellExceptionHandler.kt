/*
 * Logs uncaught coroutine exceptions at error level with a fixed CrossSell tracking message, and
 * nothing else.
 */
package app.navigation.effect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

/**
 * Registered under CoroutineExceptionHandler.Key, which is how a coroutine context finds its
 * exception handler.
 */
class CrossSellExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(
            exception,
            "Datalake Event for CrossSell tracking failed"
        )
    }
}
