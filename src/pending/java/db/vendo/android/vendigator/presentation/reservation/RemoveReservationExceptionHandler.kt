/*
 * Handles a failure while removing a reservation. It logs the exception through Timber, then
 * passes Idle to the view model's uiState and an Error event with the monitoring use cases' error
 * message to its progressDialog.
 */
package db.vendo.android.vendigator.presentation.reservation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key comes from the caller, and the element registers under that key in any coroutine context
 * it is added to.
 */
class RemoveReservationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ReservationViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occured while removing a reservation")
        model.uiState.o(ReservationUiState.Idle)

        model.progressDialog.o(
            ReservationDialogEvent.Error(model.monitoringUseCases.errorMessage()),
        )
    }
}
