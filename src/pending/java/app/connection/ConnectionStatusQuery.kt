package app.connection

import kotlinx.coroutines.CoroutineScope

/**
 * Fragt ab, ob der Kunde angemeldet ist.
 */
internal class ConnectionStatusQuery(
    private val viewModel: VerbindungDetailsViewModel,
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Suspends until the customer use case reports whether a customer is logged in.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.kundeUseCases.isLoggedIn()
}
