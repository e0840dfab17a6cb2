/*
 * Recreates one locally stored free journey from its Verbindung's reconContext and rkUuid and
 * reports the outcome as a single SyncReisenResult keyed by rkUuid, with auftragnummer left null.
 * A Failure result sets FAILED before it is handed to throwLocalFreieReisenError. Any throwable
 * caught by runCatching is logged and replaces the status.
 */
package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import result.Failure
import result.Success

/**
 * Emits exactly one SyncReisenResult for the given QuameZa, whether recreating it succeeds or
 * fails.
 */
internal class ReloadLocalDalreNexCoroutine(
    private val details: QuameZa,
    private val worker: SyncReiseUebersichtWorker,
) : suspend (FlowCollector<SyncReiseUebersichtWorker.SyncReisenResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SyncReiseUebersichtWorker.SyncReisenResult>) {
        var status = SyncReiseUebersichtWorker.SyncStatus.SUCCESS
        runCatching {
            when (val result = worker.reiseUseCases.createReiseFromVerbindung(details.verbindung.reconContext, details.rkUuid)) {
                is Success -> result.value
                is Failure -> {
                    status = SyncReiseUebersichtWorker.SyncStatus.FAILED
                    worker.throwLocalFreieReisenError(result)
                }
            }
        }.onFailure {
            AppLogger.e(it, "LocalDalreNex - Failure while trying to reload LocalFreieReisen.")
            // Only a NetworkException gives FAILED_WITH_NETWORK_ERROR, so a collector can tell
            // connectivity problems apart from other errors; every other throwable gives FAILED.
            status = if (it is NetworkException) SyncReiseUebersichtWorker.SyncStatus.FAILED_WITH_NETWORK_ERROR else SyncReiseUebersichtWorker.SyncStatus.FAILED
        }

        collector.emit(
            SyncReiseUebersichtWorker.SyncReisenResult(
                auftragnummer = null,
                processedRkUUID = details.rkUuid,
                status = status,
            )
        )
    }
}
