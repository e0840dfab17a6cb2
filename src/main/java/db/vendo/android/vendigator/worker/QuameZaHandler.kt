package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.QuameZa
import kotlinx.coroutines.flow.Flow

/**
 * Adapts QuameZa to the free-journey sync flow so it can be passed as a suspend function.
 */
internal class QuameZaHandler(
    private val worker: SyncReiseUebersichtWorker
) : suspend (QuameZa) -> Flow<SyncReiseUebersichtWorker.SyncReisenResult> {
    override suspend fun invoke(details: QuameZa) =
        handleQuameZa(details)

    /**
     * Only delegates; the flow returned by the worker is returned without being collected.
     */
    suspend fun handleQuameZa(details: QuameZa) =
        worker.syncDalreNexFlow(details)
}
