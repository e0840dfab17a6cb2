/*
 * Folds each per-item sync result into running totals and emits an overall progress result to the
 * collector. Counts and error flags live in AtomicReferences supplied by the creator, so they
 * persist across invocations and remain readable outside this class.
 */
package db.vendo.android.vendigator.worker

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import util.progressInPercent

/**
 * Every AtomicReference must hold a non-null value before the first call, because each read uses
 * !!; the worker appends to auftraege and reisen as failures arrive.
 */
internal class SyncStateRelay(
    private val processedCount: AtomicReference<Int?>,
    private val worker: SyncReiseUebersichtWorker,
    private val auftraege: MutableList<String>,
    private val reisen: MutableList<UUID>,
    private val encounteredSyncError: AtomicReference<Boolean?>,
    private val encounteredNetworkError: AtomicReference<Boolean?>,
    private val collector: FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>,
    private val totalCount: AtomicReference<Int?>
) : suspend (SyncReiseUebersichtWorker.SyncReisenResult) -> Unit {
    override suspend fun invoke(state: SyncReiseUebersichtWorker.SyncReisenResult) =
        handleState(state)

    // Counts the finished sync, accumulates the error flags and emits the overall progress
    suspend fun handleState(state: SyncReiseUebersichtWorker.SyncReisenResult) {
        // The count is incremented before emitting, so the first result reports a processed count
        // of 1.
        processedCount.set(processedCount.get()!! + 1)
        // Error flags are worked out by the worker from this result; a failed Auftragsnummer or
        // rkUuid is added to auftraege or reisen.
        val (syncError: Boolean, networkError: Boolean) = worker.collectSyncErrors(
            syncReisenResult = state,
            failedAuftraege = auftraege,
            failedRkUuids = reisen
        )
        // Flags are combined with or, so once true they stay true: results giving false, then
        // true, then false leave the flag true.
        encounteredSyncError.set(encounteredSyncError.get()!! or syncError)
        encounteredNetworkError.set(encounteredNetworkError.get()!! or networkError)
        // failedAuftraege receives a toList copy, so later additions to auftraege do not alter a
        // result that has already been emitted.
        collector.emit(
            SyncReiseUebersichtWorker.SyncAllReisenResult(
                progressInPercent = progressInPercent(
                    processedCount.get()!!,
                    totalCount.get()!!
                ),
                encounteredSyncError = encounteredSyncError.get()!!,
                encounteredNetworkError = encounteredNetworkError.get()!!,
                failedAuftraege = auftraege.toList()
            )
        )
    }
}
