/*
 * Suspend lambda that returns the logged-in state from kundeUseCases, queried again on every
 * invocation rather than cached.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope

internal class ReadFlagAfterLoad(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        verbindungsdetailsViewModel.kundeUseCases.isLoggedIn()
}
