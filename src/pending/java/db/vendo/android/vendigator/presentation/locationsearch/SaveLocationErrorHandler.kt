/*
 * Exception handler for the location-saving coroutine: it logs the failure as fatal, passes false
 * to isLoading, and sets the view state's uiState to ADD_FAVORITE_FAILED with show true.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import state.ErrorType
import ui.UiState

class SaveLocationErrorHandler(keyArgument: CoroutineExceptionHandler.Key, private val model: LocationSearchViewModel) :
    AbstractCoroutineContextElement(keyArgument), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Fatal error while saving location")

        // The model is updated right here in handleException, without first switching to the UI
        // context as SearchLocationErrorHandler does.
        model.isLoading.o(false)
        // Only uiState changes in the copied view state; a null current state yields null.
        model.viewState.o(
            model.viewState.e()?.copy(
                uiState = UiState(
                    error = ErrorType.ADD_FAVORITE_FAILED,
                    show = true
                )
            )
        )
    }
}
