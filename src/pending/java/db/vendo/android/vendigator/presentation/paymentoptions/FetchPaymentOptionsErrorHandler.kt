/*
 * Coroutine exception handler for fetching payment options. It logs the failure and posts a
 * general error event to the list view model. It then posts a close navigation event, so the
 * screen reports the error and exits in that order.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchPaymentOptionsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: RenrevelListViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while fetching payment options")
        viewModel.errorEvent().value = WeldeRenRepository.ErrorEvent.General
        viewModel.navigationEvent().value = WeldeRenRepository.NavigationEvent.Close
    }
}
