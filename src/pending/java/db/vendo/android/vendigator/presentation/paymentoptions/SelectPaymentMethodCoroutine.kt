package db.vendo.android.vendigator.presentation.paymentoptions

import action.ZahlungsmittelAction.SaveZahlungsmittelAction
import kotlinx.coroutines.CoroutineScope
import ll.RenrevelUseCases

/**
 * Coroutine body that selects a payment method by id; one constructor for each view model that
 * runs it.
 */
internal class SelectPaymentMethodCoroutine private constructor(
    private val select: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * An unknown id makes findById yield null, so nothing is saved and the result is null instead
     * of Unit.
     */
    constructor(viewModel: RenrevelListViewModel, id: String) : this({
        viewModel.renrevelUseCases.findById(id)?.let { renrevel ->
            viewModel.renrevelUseCases.execute(SaveZahlungsmittelAction(renrevel))
        }
    })

    /** The payment method the user chose, wrapped in a selection request. */
    constructor(model: RenrevelZusatzdatenViewModel, selectedId: String) : this({
        with(model) { renrevelUseCases.selectPaymentMethod(RenrevelUseCases.PaymentMethodSelection(selectedId)) }
    })

    override suspend fun invoke(scope: CoroutineScope): Any? = select()
}
