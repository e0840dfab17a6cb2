/*
 * Acts as the coroutine exception handler for deleting a Freie Reise: it logs the throwable, sets
 * errorState to TicketAction.Gone and pushes DeleteTripUnexpectedError into ticketRepository.
 */
package app.mivanor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class DeleteDalreNexErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: QuameZaViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Error while deleting a Freie Reise")
        viewModel.errorState.value = TicketAction.Gone
        viewModel.ticketRepository.value = StornoDialogEvent.DeleteTripUnexpectedError
    }
}
