package db.vendo.android.vendigator.worker

import kotlinx.coroutines.flow.FlowCollector

/** Passes every overall sync result on to the collector of the enclosing flow. */
internal class DelegatingCollector(
    private val collector: FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>,
) : FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult> {
    override suspend fun emit(value: SyncReiseUebersichtWorker.SyncAllReisenResult) = collector.emit(value)
}
