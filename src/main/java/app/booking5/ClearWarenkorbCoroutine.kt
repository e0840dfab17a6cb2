/*
 * Suspend function object whose invocation only calls clearCache on renrevelUseCases; the scope is
 * unused.
 */
package app.booking5

import kotlinx.coroutines.CoroutineScope

internal class ClearWarenkorbCoroutine(
    private val viewModel: WeldeRenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renrevelUseCases.clearCache()
    }
}
