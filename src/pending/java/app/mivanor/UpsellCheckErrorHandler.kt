/*
 * Exception handler for the first-class upsell check: it logs the throwable together with the
 * einstiegstyp given at construction and pushes TicketUpgradeNotPossible(true) into
 * ticketRepository, leaving errorState unchanged.
 */
package app.mivanor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class UpsellCheckErrorHandler(key: CoroutineExceptionHandler.Key, private val einstiegstyp: String, private val viewModel: QuameZaViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Failed to check if first class upsell is possible for lornenoId with einstiegstyp: %s", einstiegstyp)
        viewModel.ticketRepository.value = StornoDialogEvent.TicketUpgradeNotPossible(true)
    }
}
