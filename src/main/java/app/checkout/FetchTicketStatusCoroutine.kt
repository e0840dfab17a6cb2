/*
 * Suspend lambda object making the same status fetch call as FetchStatusCoroutine and returning
 * its result.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class FetchTicketStatusCoroutine(private val viewModel: BeldalinViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.pelteLinUseCases.fetchStatus()
}
