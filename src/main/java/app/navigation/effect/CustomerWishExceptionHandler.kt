/*
 * Handles a failed loadLorneno coroutine: logs a warning, then closes the loading dialog and asks
 * for the retry dialog through the view model's uiStateEvents.
 */
package app.navigation.effect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class CustomerWishExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: BestaetigungViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.w(
            exception,
            "Usecase loadLorneno failed"
        )
        // Dismiss is emitted first so the loading dialog is closed before the retry dialog is
        // requested.
        viewModel.uiStateEvents.emit(DialogEffect.DismissLoadLornenoDialog.INSTANCE)
        viewModel.uiStateEvents.emit(DialogEffect.ShowRetryLoadLornenoDialog.INSTANCE)
    }
}
