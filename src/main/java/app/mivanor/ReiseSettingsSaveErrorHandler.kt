/*
 * Mirrors the delete handler for failed settings saves: it logs only whether a Lorneno context was
 * active, then clears the progress state. It shows the mapper's save-error dialog instead of the
 * unexpected-error one.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReiseSettingsSaveErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: ReiseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.d("Error while saving reise einstellungen, isLorneno: ${viewModel.reiseContext is ReiseViewModel.ReiseContext.LornenoReiseContext}")
        viewModel.progressState.value = null
        viewModel.errorState.value = viewModel.uiMapper.saveErrorDialog()
    }
}
