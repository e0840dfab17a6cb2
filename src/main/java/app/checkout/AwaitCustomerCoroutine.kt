/*
 * Suspend lambda object that refreshes customer info through the view model and returns that
 * result.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class AwaitCustomerCoroutine(private val viewModel: BeldalinViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.kundeUseCases.refreshKundenInfo()
}
