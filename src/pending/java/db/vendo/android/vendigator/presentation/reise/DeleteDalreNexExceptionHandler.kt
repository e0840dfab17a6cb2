package db.vendo.android.vendigator.presentation.reise

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import logging.AppLogger as ErrorLogger

/**
 * Catches exceptions thrown during deleteDalreNex and shows a delete-failed dialog instead of a
 * generic error.
 */
class DeleteDalreNexExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ReisenBottomSheetDialogViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The exception is logged, then the user sees DeleteFailed; returned error results never reach
     * this handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.f(exception, "deleting freie reise failed")
        viewModel.errorEvents.post(ReisenDialogEvent.DeleteFailed)
    }
}
