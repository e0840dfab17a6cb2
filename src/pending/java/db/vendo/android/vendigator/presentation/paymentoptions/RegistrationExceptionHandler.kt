/*
 * Handles uncaught failures while a Selbenor is registered by logging them and handing error
 * handling to the view model.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RegistrationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SelbenorViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Registering Selbenor failed")
        // Passes null, so the view model gets no error detail from this path.
        viewModel.handleError(null)
    }
}
