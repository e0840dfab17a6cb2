/*
 * Suspend block that SearchLocationErrorHandler launches on the UI context to put the search
 * screen into the general loading error state.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import kotlinx.coroutines.CoroutineScope
import state.ErrorType
import ui.UiState

class LoadingStateCoroutine(private val model: LocationSearchViewModel) : suspend (CoroutineScope) -> Unit {
    // Stops the loading indicator and shows the general loading error.
    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoading.o(false)
        // Copies the current view state with only uiState replaced; if e() gives null, the safe
        // call passes null onward.
        model.viewState.o(
            model.viewState.e()?.copy(
                uiState = UiState(
                    error = ErrorType.GENERAL_LOADING,
                    show = true
                )
            )
        )
    }
}
