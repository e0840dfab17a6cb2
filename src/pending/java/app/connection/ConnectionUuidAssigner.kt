package app.connection

import kotlinx.coroutines.CoroutineScope

/**
 * Speichert die aktuelle Verbindung und übernimmt die dabei vergebene Reise-UUID.
 * Liefert null, wenn keine Verbindung vorhanden ist.
 */
internal class ConnectionUuidAssigner(
    private val viewModel: VerbindungDetailsViewModel,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null without storing anything when the view model holds no connection.
        val verbindung = viewModel.verbindung ?: return null
        val uuid = viewModel.reiseUseCases.storeVerbindung(verbindung)
        // The UUID returned by storeVerbindung is handed to the view model before this reports
        // success.
        viewModel.setReiseUuid(uuid)
        return Unit
    }
}
