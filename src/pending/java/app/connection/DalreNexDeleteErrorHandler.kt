/*
 * Handles uncaught failures of DalreNex deletion. It logs the failure, sets the Merkliste state to
 * true, stops DalreNex loading and posts ShowError.
 */
package app.connection

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DalreNexDeleteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: VerbindungDetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Error while deleting a Freie Reise")
        // Runs first, so the Merkliste state is updated before loading stops and before the error
        // event reaches the screen.
        viewModel.updateMerklisteState(true)
        viewModel.stopDalreNexLoading()
        viewModel.uiEvents.setValue(VerbindungDetailsEvent.ShowError)
    }
}
