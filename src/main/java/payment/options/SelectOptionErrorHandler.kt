/*
 * Handles uncaught failures of selecting a payment option by logging them and emitting a generic
 * error event; unlike the other handlers here, it leaves state and navigation untouched.
 */
package payment.options

import kotlinx.coroutines.CoroutineExceptionHandler
import payment.options.PaymentOptionsEvents.SepaMandateError.GenericError
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelectOptionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: RenrevelPresenter,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Select payment option failed")
        presenter.errorEvents.value = GenericError
    }
}
