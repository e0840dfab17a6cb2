/*
 * Runs as a coroutine exception handler under the given key: when fetching the
 * Zahlungsmittelentgelt fails, it logs the error and marks the repository status FAILURE. It then
 * turns off the loading flag, sets the model's error flag and posts ShowZahlungsmittelentgeltError
 * as the event.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import repository.BuchungsFlowRepository.Status

class ZahlungsmittelentgeltErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TicketkaufViewModel,
): CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
        override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        ErrorLogger.error(exception, "There was an unexpected error when fetching Zahlungsmittelentgelt")

        // The repository status is set before any UI change, and the error flag and event below
        // still follow when uiState holds null.
        model.weldeRenRepository.setZahlungsmittelentgeltStatus(Status.FAILURE)
        model.uiState.value =
            model.uiState.value
                ?.copy(isZahlungsmittelentgeltLoading = false)
        model.setZahlungsmittelentgeltError(true)
        // Assigning events.value replaces whatever event was held before with this one.
        model.events.value = TicketkaufContract.Event.ShowZahlungsmittelentgeltError
    }

}
