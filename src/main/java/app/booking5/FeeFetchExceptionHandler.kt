/*
 * Coroutine exception handler for fee fetching that logs the failure and then posts EntgeltError
 * to the view model's buchungsState, so observers learn that the fee is unavailable.
 */
package app.booking5

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FeeFetchExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WeldeRenViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "An error occured while fetching Zahlungsmittelentgelt")
        viewModel.buchungsState.postValue(WeldeRenEvent.EntgeltError.INSTANCE)
    }
}
