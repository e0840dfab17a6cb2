/*
 * Ignores its scope argument and only posts SearchEvent.UpdateReisewunschComponent to
 * navigationEvents.
 */
package app.beldalin

import kotlinx.coroutines.CoroutineScope

internal class RefreshStateJob(
    private val viewModel: BeldalinViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.setValue(SearchEvent.UpdateReisewunschComponent)
    }
}
