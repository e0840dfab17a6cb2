/*
 * Suspend block that calls the view model's clearWarenkorb use case, doing the same work as
 * ClearWarenkorbCoroutine and ignoring the scope.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineScope

internal class ClearWarenkorbOnExitCoroutine(
    private val viewModel: WeldeRenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renrevelUseCases.clearWarenkorb()
    }
}
