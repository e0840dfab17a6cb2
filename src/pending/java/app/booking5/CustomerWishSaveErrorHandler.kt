/*
 * Handles a failed load and save of Lorneno after a booking: it logs the error, marks the failure
 * in weldeRenRepository and emits NavigateToWeltaro. It is a context element registered under the
 * passed key.
 */
package app.booking5

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CustomerWishSaveErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TicketBuchungViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "Couldn't load and save Lorneno after Buchung")
        viewModel.weldeRenRepository.setLornenoFailed(true)
        viewModel.navigationEvents.value = BookingViewModel2.NavigationEvent.NavigateToWeltaro
    }
}
