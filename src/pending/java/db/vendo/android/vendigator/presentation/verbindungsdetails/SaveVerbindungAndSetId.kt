/*
 * Suspend lambda that saves the view model's findVerbindung through reiseUseCases and passes the
 * save result straight to setRkUuid, so setRkUuid runs only after saveVerbindung returns without
 * throwing.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope

internal class SaveVerbindungAndSetId(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : suspend (CoroutineScope) -> Unit? {
    // yields null when there is no Verbindung to save
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        verbindungsdetailsViewModel.findVerbindung?.let { verbindung ->
            verbindungsdetailsViewModel.reiseUseCases.saveVerbindung(verbindung)
                .let(verbindungsdetailsViewModel::setRkUuid)
        }
}
