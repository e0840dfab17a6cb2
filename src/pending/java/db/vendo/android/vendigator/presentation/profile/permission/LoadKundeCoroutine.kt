/*
 * Adapts the view model's `kundeUseCases.loadKunde()` into a suspending function that takes a
 * `CoroutineScope`, which it ignores, and returns the load result.
 */
package db.vendo.android.vendigator.presentation.profile.permission

import kotlinx.coroutines.CoroutineScope

internal class LoadKundeCoroutine(
    private val viewModel: RaldeRoViewModel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.kundeUseCases.loadKunde()
}
