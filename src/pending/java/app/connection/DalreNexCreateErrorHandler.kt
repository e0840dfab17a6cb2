/*
 * Handles uncaught failures of DalreNex creation. It logs the failure, stops the view model's
 * DalreNex loading state and posts a ShowError UI event.
 */
package app.connection

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DalreNexCreateErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: VerbindungDetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Error while creating a Freie Reise")
        // Loading is stopped before the event is posted, so the view model is no longer loading
        // when the error is shown.
        viewModel.stopDalreNexLoading()
        viewModel.uiEvents.setValue(VerbindungDetailsEvent.ShowError)
    }
}
