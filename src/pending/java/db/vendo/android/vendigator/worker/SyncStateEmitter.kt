/*
 * Turns each per-item sync result into an update of shared counters and error flags, then emits an
 * overall result with progress and both flags. State sits in AtomicReferences passed in by the
 * creator, so it survives between invocations.
 */
package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.AuftragsIndex
import db.vendo.android.vendigator.domain.model.reise.ReiseIndex
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import util.progressInPercent

/**
 * processedCount, totalCount and both flag references must already hold non-null values, since
 * each is read with !!.
 */
internal class SyncStateEmitter(
    private val processedCount: AtomicReference<Int?>,
    private val worker: SyncReiseUebersichtWorker,
    private val auftraege: List<AuftragsIndex>,
    private val reisen: List<ReiseIndex>,
    private val encounteredSyncError: AtomicReference<Boolean?>,
    private val encounteredNetworkError: AtomicReference<Boolean?>,
    private val collector: FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>,
    private val totalCount: AtomicReference<Int?>
) : suspend (SyncReiseUebersichtWorker.SyncReisenResult) -> Unit {
    override suspend fun invoke(state: SyncReiseUebersichtWorker.SyncReisenResult) =
        handleState(state)

    // Counts the finished sync, accumulates the error flags and emits the overall progress
    suspend fun handleState(state: SyncReiseUebersichtWorker.SyncReisenResult) {
        // The count rises before the emit, so after three results the emitted progress uses a
        // processed count of 3.
        processedCount.set(processedCount.get()!! + 1)
        val (syncError: Boolean, networkError: Boolean) = worker.collectSyncErrorsFor(
            last = state,
            auftraege = auftraege,
            reisen = reisen
        )
        // The or keeps an earlier error: once a flag is true, later results without errors cannot
        // reset it.
        encounteredSyncError.set(encounteredSyncError.get()!! or syncError)
        encounteredNetworkError.set(encounteredNetworkError.get()!! or networkError)
        collector.emit(
            SyncReiseUebersichtWorker.SyncAllReisenResult(
                progress = progressInPercent(
                    processedCount.get()!!,
                    totalCount.get()!!
                ),
                syncError = encounteredSyncError.get()!!,
                networkError = encounteredNetworkError.get()!!,
                failedAuftraege = auftraege.toList()
            )
        )
    }
}
