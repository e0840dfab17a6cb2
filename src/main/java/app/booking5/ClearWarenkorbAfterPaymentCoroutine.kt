/*
 * Suspend function object that clears the view model's renrevelUseCases cache, ignoring the scope.
 */
package app.booking5

import kotlinx.coroutines.CoroutineScope

internal class ClearWarenkorbAfterPaymentCoroutine(
    private val viewModel: WeldeRenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renrevelUseCases.clearCache()
    }
}
