/*
 * Persists the view model's current renrevel: one that has an id and is not temporary is updated
 * by that id, while any other is saved as a whole.
 */
package payment.options

import app.payment.RenrevelService
import kotlinx.coroutines.CoroutineScope

internal class RenrevelEditCoroutine(private val viewModel: RenrevelDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val zmiId = viewModel.renrevel.renrevelId
        // A temporary renrevel is saved even when it already has an id.
        if (zmiId != null && !viewModel.renrevel.isRenrevelTemporary) {
            viewModel.renrevelUseCases.updateCurrentRenrevel(
                RenrevelService.UpdateCurrentRenrevelParams(zmiId)
            )
        } else {
            viewModel.renrevelUseCases.saveCurrentRenrevel(
                RenrevelService.SaveCurrentRenrevelParams(viewModel.renrevel)
            )
        }
    }
}
