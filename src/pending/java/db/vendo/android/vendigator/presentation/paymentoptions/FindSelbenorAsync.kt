package db.vendo.android.vendigator.presentation.paymentoptions

import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import kotlinx.coroutines.CoroutineScope
import ll.RenrevelUseCases

/**
 * Looks up a stored renrevel by the given IBAN; null means nothing was found or the match is
 * not a Selbenor.
 */
internal class FindSelbenorAsync(
    private val viewModel: SelbenorViewModel,
    private val iban: String,
) : suspend (CoroutineScope) -> Selbenor? {

    override suspend fun invoke(scope: CoroutineScope): Selbenor? {
        val renrevel = viewModel.renrevelUseCases.findRenrevel(
            RenrevelUseCases.FindByIban(iban)
        )
        // only a Selbenor is a valid result here
        return if (renrevel is Selbenor) renrevel else null
    }
}
