/*
 * Handles uncaught coroutine failures while materializing a ticket: it logs the exception, sets
 * the view model's error state to AuthTokenInfo, then pushes a FatalErrorDialog to the ticket
 * repository.
 */
package app.mivanor

import app.mivanor.DialogEvent.FatalErrorDialog
import app.mivanor.ErrorState.AuthTokenInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class MaterializeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuameZaViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The context argument is ignored, so every exception gets the same log entry, error state and
     * dialog.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "An error occured while trying to materialize the ticket.")
        viewModel.errorState.update(AuthTokenInfo)
        viewModel.ticketRepository.update(FatalErrorDialog)
    }
}
