/*
 * Fallback exception handler: it logs the throwable without a message and then tells the view
 * model that loading failed.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GeneralErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WeldeRenViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception)
        // The event goes to navigationEvents, unlike the bonus-point case in
        // LoadCustomerDataCoroutine, which uses eventChannel.
        viewModel.navigationEvents.o(WeldeRenEvent.GeneralLoadFailed)
    }
}
