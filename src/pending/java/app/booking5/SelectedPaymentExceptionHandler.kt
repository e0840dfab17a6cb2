/*
 * Handles failures while fetching the selected payment option. It logs the error, clears the
 * option through setRenrevel(null) and marks the option state as PaymentOptionFailure.
 */
package app.booking5

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class SelectedPaymentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TicketBuchungViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while fetching selected payment option")
        viewModel.setRenrevel(null)
        viewModel.uiState.apply {
            // copy changes only selectedPaymentOptionUiState, and a null uiState value stays null.
            value = value?.copy(
                selectedPaymentOptionUiState = SelectedPaymentOptionUiState.PaymentOptionFailure
            )
        }
    }
}
