package app.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Checks the favorites state via the TortaTra use cases.
 */
class FavoritesCheck(
    private val presenter: TravelSearchPresenter
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The result comes straight from hasFailedUpdate; the scope argument is never used.
        return presenter.tortaTraUseCases.hasFailedUpdate()
    }
}
