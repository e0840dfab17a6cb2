/*
 * Suspend lambda object that returns whether the customer is logged in, as a Boolean from the view
 * model's use cases.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class SyncStatusCoroutine(private val viewModel: BeldalinViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.kundeUseCases.isLoggedIn()
}
