package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that clears the loading state held by kundeUseCases.
 */
internal class HideLoadingState(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // relies on the default value of the parameter
        verbindungsdetailsViewModel.kundeUseCases.hideLoading()
    }
}
