/*
 * Handles an uncaught failure while deleting a location: it logs the failure, sets the home state
 * back to Idle and emits a location error event.
 */
package db.vendo.android.vendigator.presentation.home

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LocationDeleteErrorHandler(private val viewModel: HomeViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Fatal error while deleting location")
        // Idle is set so the screen leaves whatever state the aborted delete had put it in.
        viewModel.homeState.value = HomeState.Idle
        viewModel.homeEvents.value = HomeEvent.ShowLocationError
    }
}
