/*
 * Handles uncaught failures of the payment method sync by logging them and hiding the loading bar,
 * and emits a generic error event only when the handler was built with showError.
 */
package payment.options

import kotlinx.coroutines.CoroutineExceptionHandler
import payment.options.PaymentOptionsEvents.SepaMandateError.GenericError
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SyncPaymentMethodsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: RenrevelPresenter,
    private val showError: Boolean,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occured while syncing Renrevel.")
        presenter.state.value = presenter.state.value?.copy(showLoadingBar = false)
        // When this is false, the user sees no error, only the loading bar going away.
        if (showError) {
            presenter.errorEvents.value = GenericError
        }
    }
}
