/*
 * Coroutine exception handler for the Angebot load: it logs a warning, then emits a system-error
 * navigation event with a fixed upgrade error rather than one resolved from view model state.
 */
package app.checkout

import booking.errors.SystemErrors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class AngebotLoadExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.w(exception, "Failed to load angebot for 1. Klasse upgrade")
        viewModel.navigationEvents.o(BeldalinEvent.ShowSystemError(SystemErrors.Upgrade.OfferReconLoadingErrorFromTicket))
    }
}
