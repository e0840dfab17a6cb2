/*
 * Exception handler for a failed Zahlungsmittelentgelt fetch: it logs the throwable with a
 * message, then reports the failure to the view model as an event.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentFeeErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WeldeRenViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occured while fetching Zahlungsmittelentgelt")
        // Sent on navigationEvents after logging, so the screen can react to the fee failure.
        viewModel.navigationEvents.o(WeldeRenEvent.PaymentFeeLoadFailed)
    }
}
