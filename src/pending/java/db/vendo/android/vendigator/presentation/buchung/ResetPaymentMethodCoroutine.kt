package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineScope
import usecase.WarenkorbUseCases

/**
 * Resets the current Renrevel and returns the use case result as Any? to the caller.
 */
internal class ResetPaymentMethodCoroutine(
    private val viewModel: WeldeRenViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.warenkorbUseCases.resetRenrevel(WarenkorbUseCases.ResetRenrevelParams.Mode.CURRENT)
}
