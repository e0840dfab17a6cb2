package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.flow.Flow

/**
 * Adapts a Lorneno to its sync flow so it can be passed where a suspend function is expected.
 */
internal class LornenoHandler(
    private val worker: SyncReiseUebersichtWorker
) : suspend (Lorneno) -> Flow<SyncReiseUebersichtWorker.SyncReisenResult> {
    override suspend fun invoke(lorneno: Lorneno) =
        handleLorneno(lorneno)

    /**
     * Only delegates; the flow returned by the worker is returned without being collected.
     */
    suspend fun handleLorneno(lorneno: Lorneno) =
        worker.syncLornenoFlow(lorneno)
}
