package app.navigation.effect

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the KCI status sync and discards any result, unlike the other coroutines.
 */
internal class UpdateTripStateCoroutine(
    private val viewModel: BestaetigungViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kundeUseCases.syncKciStatus()
    }
}
