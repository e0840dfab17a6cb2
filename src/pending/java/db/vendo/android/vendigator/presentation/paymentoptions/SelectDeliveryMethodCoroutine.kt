/*
 * Suspend lambda that selects a payment method by wrapping the view model's renrevelId in a
 * PaymentMethodSelection; the scope is ignored.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope
import ll.RenrevelUseCases

internal class SelectDeliveryMethodCoroutine(
    private val model: RenrevelZusatzdatenViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        with(model) { renrevelUseCases.selectPaymentMethod(RenrevelUseCases.PaymentMethodSelection(renrevelId)) }
}
