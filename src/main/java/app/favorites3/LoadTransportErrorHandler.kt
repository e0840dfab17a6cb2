/*
 * Handles exceptions from transport loading by logging the throwable, then setting both the
 * station UI state and the departures/stops state to Error.
 */
package app.favorites3

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key is supplied by the caller and must be CoroutineExceptionHandler.Key for a coroutine
 * context to find this handler.
 */
class LoadTransportErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: StationViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "An error occurred while loading nahverkehrsmittel.")
        viewModel.uiState.value = StationUiState.Error
        viewModel.transportState.value = AbfahrtenStopsState.Error
    }
}
