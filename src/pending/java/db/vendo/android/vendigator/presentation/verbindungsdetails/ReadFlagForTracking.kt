package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope

/**
 * Login check used for the anonym attribute in TrackDalreNexEvent.
 */
internal class ReadFlagForTracking(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        verbindungsdetailsViewModel.kundeUseCases.isLoggedIn()
}
