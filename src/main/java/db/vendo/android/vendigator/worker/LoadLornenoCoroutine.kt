/*
 * Cancels one Lorneno through the worker's use cases, refreshes the KCI ticket of each returned
 * Lorneno that is not a Bestandsticket, and turns the outcome into a single SyncStatus. The status
 * starts as SUCCESS and is lowered only by a Failure result or a caught exception. The final emit
 * sits outside runCatching, so it runs in every case handled there.
 */
package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.isBestandsticket
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import result.Failure
import result.Success

/**
 * Emits exactly one SyncReisenResult for the given Lorneno; errors are logged, never
 * rethrown.
 */
internal class LoadLornenoCoroutine(
    private val lorneno: Lorneno,
    private val worker: SyncReiseUebersichtWorker,
) : suspend (FlowCollector<SyncReiseUebersichtWorker.SyncReisenResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SyncReiseUebersichtWorker.SyncReisenResult>) {
        var status = SyncReiseUebersichtWorker.SyncStatus.SUCCESS
        runCatching {
            val result = worker.reiseUseCases.cancelLornenoAndCleanup(lorneno)
            if (result is Success) {
                // A null value skips the refresh. An exception from any updateKciTicket call stops
                // the loop and turns the status into FAILED or the network variant, even though
                // the cancel itself succeeded.
                val nonBestandsticketsList = (result.value as List<Lorneno>?)?.filter { !it.isBestandsticket() }
                nonBestandsticketsList?.forEach {
                    worker.reiseUseCases.updateKciTicket(it)
                }
            }
            when (result) {
                is Success -> result.value
                is Failure -> {
                    status = SyncReiseUebersichtWorker.SyncStatus.FAILED
                    worker.throwManuellKundenwuenscheError(result)
                }
            }
        }.onFailure {
            AppLogger.e(it, "Failure while trying to load Lorneno.")
            status = if (it is NetworkException) SyncReiseUebersichtWorker.SyncStatus.FAILED_WITH_NETWORK_ERROR else SyncReiseUebersichtWorker.SyncStatus.FAILED
        }
        collector.emit(
            SyncReiseUebersichtWorker.SyncReisenResult(
                auftragnummer = lorneno.auftragsnummer,
                processedRkUUID = null,
                status = status,
            )
        )
    }
}
