/*
 * Logs any uncaught failure of a coroutine that carries this handler in its context, then switches
 * the departures state of the shared view model to its error value.
 */
package db.vendo.android.vendigator.presentation.belvavik

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

class AbfahrtenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: BelvavikViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "An error occurred while loading abfahrten.")
        // Only the state changes here. The exception is not rethrown, so the failed load ends at
        // this point.
        viewModel.abfahrtenState.value = AbfahrtenUiState.Error
    }
}
