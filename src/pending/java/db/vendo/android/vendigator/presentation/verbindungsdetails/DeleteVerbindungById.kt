/*
 * Suspend lambda that deletes the Verbindung with the stored UUID through the view model's
 * reiseUseCases and passes the result back as Any?.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

internal class DeleteVerbindungById(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
    private val reiseAngebot: UUID,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        verbindungsdetailsViewModel.reiseUseCases.deleteVerbindung(reiseAngebot)
}
