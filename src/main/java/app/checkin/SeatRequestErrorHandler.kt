/*
 * Coroutine exception handler for the seat request job: it logs the exception, clears the view
 * model's loading flag and shows NoSeatsFound, whatever the exception was.
 */
package app.checkin

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SeatRequestErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: KciScanViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.error(exception, "Could not request seats for kci")
        viewModel.setLoading(false)
        viewModel.setScanError(KciScanViewModel.Companion.ScanError.NoSeatsFound)
    }
}
