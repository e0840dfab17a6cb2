/*
 * Handles uncaught failures of a connection refresh. It logs the failure, clears the view model's
 * loading state and posts a ShowError UI event.
 */
package app.connection

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ConnectionRefreshErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: VerbindungDetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Error while refreshing Connection")
        // The loading state is cleared before the event is posted, so the view model is no longer
        // loading when the error is shown.
        viewModel.clearLoadingState()
        viewModel.uiEvents.setValue(VerbindungDetailsEvent.ShowError)
    }
}
