/*
 * Loads a renrevel by type and id and shows its details in the view model's UI state. The renrevel
 * is resolved first, then the preferred seltatia is fetched on the IO context, and the mapper
 * combines both with the screen context. Only a successful mapping sets viewModel.renrevel and
 * updates uiState; a missing renrevel or a null mapping logs a warning and navigates back to the
 * renrevel list.
 */
package payment.options

import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.AppLogger

internal class SelectRenrevelCoroutine(
    private val renrevelType: Renrevel.Type,
    private val viewModel: RenrevelDetailsViewModel,
    private val renrevelId: String?,
    private val screenContext: RenrevelActivity.Companion.ScreenContext
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // PayPal and Paydirekt are singletons; every other type is looked up by its id
        val renrevel = if (renrevelType == Renrevel.Type.PAYPAL)
            PayPal
        else if (renrevelType == Renrevel.Type.PAYDIREKT)
            Paydirekt
        else
            viewModel.forwardFindRenrevel(renrevelId)

        // This fetch runs even when the renrevel is null, since the lookup happens before the null
        // check.
        val seltatia = withContext(viewModel.contextProvider.io()) {
            viewModel.renrevelUseCases.getPreferredSeltatia()
        }

        if (renrevel != null) {
            viewModel.renrevelDetailsUiMapper.map(renrevel, seltatia, screenContext)?.let { renrevelDetails ->
                viewModel.renrevel = renrevel
                // If uiState holds null, copy is skipped and the state stays null.
                viewModel.uiState.value =
                    viewModel.uiState.value?.copy(renrevelDetails = renrevelDetails)
            } ?: run {
                AppLogger.Forest.warn("No Renrevel with id:$renrevelId available")
                viewModel.navigationEvents.value =
                    RenrevelNavigation.NavigateToRenrevelList.INSTANCE
            }
        } else {
            AppLogger.Forest.warn("No Renrevel with id:$renrevelId available")
            viewModel.navigationEvents.value =
                RenrevelNavigation.NavigateToRenrevelList.INSTANCE
        }
    }
}
