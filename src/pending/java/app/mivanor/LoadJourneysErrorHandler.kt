/*
 * Exception handler for loading journeys: after logging the throwable, it sets errorState to
 * TicketAction.Gone and reiseState to GenericError, so a failed load ends in the generic error
 * state.
 */
package app.mivanor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class LoadJourneysErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: QuameZaViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occured while trying to load journeys.")
        viewModel.errorState.value = TicketAction.Gone
        viewModel.reiseState.value = ResultState.GenericError.INSTANCE
    }
}
