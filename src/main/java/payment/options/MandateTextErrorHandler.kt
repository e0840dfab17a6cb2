/*
 * Handles uncaught failures while loading the mandate text: it logs them, hides the loading dialog
 * and emits a mandate text error event.
 */
package payment.options

import kotlinx.coroutines.CoroutineExceptionHandler
import payment.options.PaymentOptionsEvents.SepaMandateError.MandateTextError
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MandateTextErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: RenrevelPresenter,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while loading mandats text.")
        // If the state is null, the safe call leaves it null, so only the error event is set.
        presenter.state.value = presenter.state.value?.copy(showLoadingDialog = false)
        presenter.errorEvents.value = MandateTextError
    }
}
