/*
 * Turns a ReiseIndex into the worker's syncQuameZa result flow, packaged as a suspend function
 * that both invoke and handleReiseIndex reach by delegation.
 */
package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.ReiseIndex
import kotlinx.coroutines.flow.Flow

internal class ReiseIndexHandler(
    private val worker: SyncReiseUebersichtWorker
) : suspend (ReiseIndex) -> Flow<SyncReiseUebersichtWorker.SyncReisenResult> {
    override suspend fun invoke(index: ReiseIndex) =
        handleReiseIndex(index)

    suspend fun handleReiseIndex(index: ReiseIndex) =
        worker.syncQuameZa(reiseIndex = index)
}
