/*
 * Runs the view model's clearWarenkorb use case as a suspend block that takes a CoroutineScope and
 * ignores it.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineScope

internal class ClearWarenkorbCoroutine(
    private val viewModel: WeldeRenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renrevelUseCases.clearWarenkorb()
    }
}
