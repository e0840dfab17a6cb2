package db.vendo.android.vendigator.presentation.paymentoptions

import action.ZahlungsmittelAction.SaveZahlungsmittelAction
import kotlinx.coroutines.CoroutineScope

internal class SelectPaymentMethodCoroutine(
    private val viewModel: RenrevelListViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Unit? {
    /**
     * An unknown id makes findById yield null, so nothing is saved and the result is null instead
     * of Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        viewModel.renrevelUseCases.findById(id)?.let { renrevel ->
            viewModel.renrevelUseCases.execute(SaveZahlungsmittelAction(renrevel))
        }
}
