/*
 * Suspend lambda that reports whether the customer is logged in, reading it from the view model's
 * kundeUseCases each time it runs.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope

internal class ReadBooleanState(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        verbindungsdetailsViewModel.kundeUseCases.isLoggedIn()
}
