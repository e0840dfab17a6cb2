/*
 * Suspend lambda object that fetches status through the view model's use cases and returns the
 * result.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class FetchStatusCoroutine(private val viewModel: BeldalinViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.pelteLinUseCases.fetchStatus()
}
