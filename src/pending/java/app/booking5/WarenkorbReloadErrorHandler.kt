/*
 * Handles a failed Warenkorb reload: it logs the error, hides the refreshing progress and posts an
 * error event.
 */
package app.booking5

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class WarenkorbReloadErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TicketBuchungViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "Reloading Warenkorb failed")
        viewModel.uiState.value = viewModel.uiState.value?.copy(showRefreshingProgress = false)
        // The error event comes from the view model's buildNavigationToFlow rather than from a
        // fixed BookingError.
        viewModel.errorEvents.value = viewModel.buildNavigationToFlow()
    }
}
