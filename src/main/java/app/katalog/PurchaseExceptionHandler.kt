/*
 * Handles failures while preparing a purchase: it logs the error, sets the booking flag to false
 * and emits a system error as a navigation event.
 */
package app.katalog

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * errorKey is typed as CoroutineExceptionHandler.Key, the key coroutines use to find an exception
 * handler in their context.
 */
class PurchaseExceptionHandler(
    errorKey: CoroutineExceptionHandler.Key,
    private val viewModel: KatalogKonfigurationViewModel
) : AbstractCoroutineContextElement(key = errorKey), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Preparing purchase failed")
        viewModel.bookingState.postValue(false)
        viewModel.navigationEvents.postValue(KatalogErrorState.SystemError.INSTANCE)
    }

}
