package db.vendo.android.vendigator.worker

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Keeps the latest overall sync result for doWork's output and publishes it as the worker's
 * progress, so observers of the sync see loading state and percentage while it runs.
 */
internal class CompleteResultCollector(
    private val scope: CoroutineScope,
    private val result: AtomicReference<SyncReiseUebersichtWorker.SyncAllReisenResult?>,
    private val worker: SyncReiseUebersichtWorker,
) : suspend (SyncReiseUebersichtWorker.SyncAllReisenResult) -> Unit {
    override suspend fun invoke(value: SyncReiseUebersichtWorker.SyncAllReisenResult) {
        scope.ensureActive()
        result.set(value)
        worker.setProgress(worker.buildProgressData(value))
    }
}
