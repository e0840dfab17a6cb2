/*
 * Turns an uncaught coroutine exception into a log entry plus a generic error dialog event posted
 * to the view model's message events.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import logging.AppLogger

class CoroutineExceptionHandler(
    key: kotlinx.coroutines.CoroutineExceptionHandler.Key,
    private val viewModel: RenrevelDetailsViewModel
) : AbstractCoroutineContextElement(key),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Without a CoroutineName in the context, the name reads as null in this message.
        AppLogger.Forest.error(exception, "Exception in coroutine ${context[CoroutineName]?.name}")
        viewModel.messageEvents.value = RenrevelDialog.GenericError.INSTANCE
    }
}
