/*
 * Collects each per-item sync result without acting on it; emit delegates to handleState, which
 * just returns Unit.
 */
package db.vendo.android.vendigator.worker

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpStateObserver :
    FlowCollector<SyncReiseUebersichtWorker.SyncReisenResult> {
    override suspend fun emit(
        value: SyncReiseUebersichtWorker.SyncReisenResult
    ) = handleState(value)

    suspend fun handleState(state: SyncReiseUebersichtWorker.SyncReisenResult) = Unit
}
