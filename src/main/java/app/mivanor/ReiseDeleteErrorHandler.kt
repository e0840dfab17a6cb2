/*
 * Handles a failed delete: logs only whether a Lorneno context was active, not the throwable. It
 * then clears the progress state and sets the error state to the mapper's unexpected-error dialog,
 * in that order.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReiseDeleteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: ReiseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.d("Error while deleting reise, isLorneno: ${viewModel.reiseContext is ReiseViewModel.ReiseContext.LornenoReiseContext}")
        viewModel.progressState.value = null
        viewModel.errorState.value = viewModel.uiMapper.unexpectedErrorDialog()
    }
}
