/*
 * Recovers from an uncaught exception during a Stornierung by logging it and then asking the view
 * model to reload the Auftrag, without setting any error state itself.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class StornierungErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: StornoOptionenViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.e(throwable, "Error while executing Stornierung")
        viewModel.reloadAuftrag()
    }
}
