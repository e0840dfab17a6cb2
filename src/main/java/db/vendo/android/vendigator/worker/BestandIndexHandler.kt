/*
 * Exposes the worker's Bestandsauftrag sync as a suspend function from BestandIndex to a result
 * flow; both invoke and handleBestandIndex simply delegate to the worker.
 */
package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.BestandIndex
import kotlinx.coroutines.flow.Flow

internal class BestandIndexHandler(
    private val worker: SyncReiseUebersichtWorker
) : suspend (BestandIndex) -> Flow<SyncReiseUebersichtWorker.SyncReisenResult> {
    override suspend fun invoke(index: BestandIndex) =
        handleBestandIndex(index)

    suspend fun handleBestandIndex(index: BestandIndex) =
        worker.syncBestandsauftrag(bestandIndex = index)
}
