/*
 * Saves a credit card with the params fixed at construction, wrapping the saveCreditCard call in
 * withMinimumDuration with the Controllable default interval in milliseconds, and returns what
 * that yields as Any?.
 */
package payment.options

import app.timer.Controllable
import app.timing.withMinimumDuration
import app.payment.RenrevelService.SaveCreditCardParams
import kotlinx.coroutines.CoroutineScope

internal class SubmitPaymentCoroutine(
    private val viewModel: AddCreditCardViewModel,
    private val params: SaveCreditCardParams
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            viewModel.renrevelUseCases.saveCreditCard(params)
        }
}
