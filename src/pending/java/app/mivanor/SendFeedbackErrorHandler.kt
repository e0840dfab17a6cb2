/*
 * Exception handler for sending a feedback event: it logs the throwable, sets errorState to
 * TicketAction.Gone and pushes FeedbackSubmissionError into ticketRepository.
 */
package app.mivanor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SendFeedbackErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: QuameZaViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Fatal error while sending feedback event to datalake")
        viewModel.errorState.value = TicketAction.Gone
        viewModel.ticketRepository.value = StornoDialogEvent.FeedbackSubmissionError
    }
}
