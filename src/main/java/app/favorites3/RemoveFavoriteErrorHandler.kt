/*
 * Handles a failed favorite removal by logging it, clearing the favorite loading flag, setting
 * isFavorite to true because the removal did not happen, and switching the UI state to Error.
 */
package app.favorites3

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RemoveFavoriteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: StationViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "An error occurred while removing Favorite.")
        viewModel.isFavoriteLoading.value = false
        viewModel.isFavorite.value = true
        viewModel.uiState.value = StationUiState.Error
    }
}
