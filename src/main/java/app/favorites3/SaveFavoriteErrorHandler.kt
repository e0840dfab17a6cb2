/*
 * Handles a failed favorite save by logging it, writing false to both the favorite loading flag
 * and isFavorite, then switching the UI state to Error.
 */
package app.favorites3

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SaveFavoriteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: StationViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "An error occurred while saving Favorite.")
        val loading = viewModel.isFavoriteLoading
        // One false value serves both flags: loading has ended and the station is treated as not a
        // favorite.
        val value = false
        loading.value = value
        viewModel.isFavorite.value = value
        viewModel.uiState.value = StationUiState.Error
    }
}
