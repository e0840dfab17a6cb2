/*
 * Handles uncaught failures while Selbenor data loads by logging them and posting a GenericError
 * to the view model's error event.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import sr.ErrorType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SelbenorViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Loading Selbenor Data failed")
        // The exception's kind is not inspected, so every failure maps to the same GenericError.
        viewModel.errorEvent.setValue(ErrorType.GenericError)
    }
}
