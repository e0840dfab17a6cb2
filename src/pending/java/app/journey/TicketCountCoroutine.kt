/*
 * Returns the result of reiseUseCases.getTicketCount unchanged as Any?, ignoring the scope
 * argument.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope

internal class TicketCountCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.getTicketCount()
}
