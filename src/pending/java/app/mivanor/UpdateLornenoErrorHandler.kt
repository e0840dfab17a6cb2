/*
 * Exception handler for updating a Lorneno: it logs the throwable and sets errorState to
 * TicketAction.Gone, and it changes no other view model state.
 */
package app.mivanor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class UpdateLornenoErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: QuameZaViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occured while updating lorneno.")
        viewModel.errorState.value = TicketAction.Gone
    }
}
