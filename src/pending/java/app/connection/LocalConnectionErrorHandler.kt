/*
 * Handles uncaught failures while loading a local connection. It logs the failure and clears the
 * view model's loading state.
 */
package app.connection

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LocalConnectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: VerbindungDetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Error while loading a local Verbindung")
        // Only the loading state is reset and no ShowError event is posted, so this failure is not
        // reported to the screen.
        viewModel.clearLoadingState()
    }
}
