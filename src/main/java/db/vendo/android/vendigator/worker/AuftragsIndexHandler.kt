package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.AuftragsIndex
import kotlinx.coroutines.flow.Flow

/**
 * Adapts an AuftragsIndex to its Lorneno sync flow so it can be passed as a suspend function.
 */
internal class AuftragsIndexHandler(
    private val worker: SyncReiseUebersichtWorker
) : suspend (AuftragsIndex) -> Flow<SyncReiseUebersichtWorker.SyncReisenResult> {
    override suspend fun invoke(index: AuftragsIndex) =
        handleAuftragsIndex(index)

    /**
     * Only delegates; the flow returned by the worker is returned without being collected.
     */
    suspend fun handleAuftragsIndex(index: AuftragsIndex) =
        worker.syncKundenwuensche(auftragsIndex = index)
}
