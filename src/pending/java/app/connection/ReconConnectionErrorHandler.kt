/*
 * Handles uncaught failures of loading a connection by recon. It logs the failure and hands an
 * error to the view model's recon error handling.
 */
package app.connection

import logging.AppLogger
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReconConnectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: VerbindungDetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Error while loading a connection by recon")
        // Every exception type, not only service errors, is mapped to ServiceError.Unknown, so the
        // view model receives one uniform error value whatever the cause.
        viewModel.handleReconError(ServiceError.Unknown)
    }
}
