/*
 * Suspend lambda object that triggers a refresh of the customer data through the view model's
 * kunde use cases.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

/**
 * Stößt die Aktualisierung der Kundendaten an.
 */
internal class ConnectionSyncAction(
    private val viewModel: VerbindungDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Completes once refresh returns, and nothing from it is passed back.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kundeUseCases.refresh()
    }
}
