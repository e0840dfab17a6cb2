package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope
import ll.RenrevelUseCases

/**
 * Coroutine body that selects the payment method whose id was chosen by the user, wrapped in a
 * selection request.
 */
internal class SelectPaymentMethodCoroutine(
    private val model: RenrevelZusatzdatenViewModel,
    private val selectedId: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        with(model) { renrevelUseCases.selectPaymentMethod(RenrevelUseCases.PaymentMethodSelection(selectedId)) }
}
