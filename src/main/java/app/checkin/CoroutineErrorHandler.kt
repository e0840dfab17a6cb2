package app.checkin

import androidx.lifecycle.viewModelScope
import app.kci.seating.KciErrorUiState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.AppLogger

// Logs an unexpected failure, stops loading and puts the UI in the error state.
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: KciCheckinViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs as a coroutine exception handler, so it does not rethrow; the launched block clears
     * loading and shows the error state after any uncaught failure.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Emitting needs a coroutine, so the reset work is launched on the view model scope
        // instead of being done inline.
        viewModel.viewModelScope.launch {
            AppLogger.Forest.e(exception, "KCI failed unexpectedly")
            viewModel.loadingState.emit(false)
            viewModel.uiState.value = KciErrorUiState
        }
    }
}
