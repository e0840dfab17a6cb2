/*
 * Coroutine exception handler for SeatSelectionViewModel: it logs each uncaught failure and then
 * sets the seat map to GenericErrorState.
 */
package app.booking5

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class SeatSelectionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SeatSelectionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception)
        // This overwrites whatever seatMapState held before, whether EmptyState or an
        // OpenUrlState.
        viewModel.seatMapState.value = BookingErrorState.GenericErrorState.INSTANCE
    }
}
