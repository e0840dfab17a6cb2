/*
 * Coroutine exception handler for selecting a payment option. It logs the failure and posts a
 * general error event. Unlike the fetch handler, it posts no navigation event and leaves the view
 * state as it is.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SelectPaymentOptionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: RenrevelListViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Select payment option failed")
        viewModel.errorEvent().value = WeldeRenRepository.ErrorEvent.General
    }
}
