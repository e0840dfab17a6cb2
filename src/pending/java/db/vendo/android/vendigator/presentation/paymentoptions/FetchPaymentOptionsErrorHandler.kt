package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber as a_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchPaymentOptionsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: RenrevelListViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    /**
     * A failed fetch is treated as fatal for this screen: a general error is emitted and then the
     * screen is told to close.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        a_2.Forest.e(exception, "Error while fetching payment options")
        viewModel.errorEvent().value = WeldeRenRepository.ErrorEvent.General
        viewModel.navigationEvent().value = WeldeRenRepository.NavigationEvent.Close
    }
}
