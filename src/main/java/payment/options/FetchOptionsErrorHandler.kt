/*
 * Handles uncaught coroutine failures of the options fetch by logging them and pushing a generic
 * error event, then a back-navigation event, onto the presenter.
 */
package payment.options

import kotlinx.coroutines.CoroutineExceptionHandler
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateBack
import payment.options.PaymentOptionsEvents.SepaMandateError
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FetchOptionsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: RenrevelPresenter,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while fetching payment options")
        // The error event is set before the back navigation, and both are plain value writes with
        // no check of the current state.
        presenter.errorEvents.value = SepaMandateError.GenericError
        presenter.navigationEvents.value = NavigateBack
    }
}
