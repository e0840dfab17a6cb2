/*
 * Suspend lambda that persists a Verbindung by passing the stored PersistRequest unchanged to the
 * view model's reiseUseCases and returning the result as Any?.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope
import pl.ReiseUseCases

internal class PersistVerbindungCall(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
    private val args: ReiseUseCases.PersistRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        verbindungsdetailsViewModel.reiseUseCases.persistVerbindung(args)
}
