/*
 * Calls viewModel.resetJourneys once and returns Unit; the scope argument is ignored.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope

internal class ResetJourneysCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.resetJourneys()
        return Unit
    }
}
