package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow

/**
 * Body of the flow that syncs every trip of one run: the Bestandsaufträge, Aufträge and Reisen
 * listed in the remote overview (if there is one), then the manually added Kundenwünsche and the
 * local free journeys. At most [ConcurrencySizeProvider.concurrencySize] items sync at once; each
 * item's result is counted by [SyncStateRelay], which emits the overall progress. Failed
 * Auftragsnummern and rkUuids are kept on the worker for [SyncReiseUebersichtWorker.onSyncFinished].
 */
internal class SyncSuspendLambda(
    private val manuallyAddedKundenwuensche: List<Lorneno>,
    private val localFreieReisen: List<QuameZa>,
    private val worker: SyncReiseUebersichtWorker,
    private val reisenuebersicht: SyncReiseUebersichtWorker.ReisenuebersichtData,
) : suspend (FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(collector: FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>) {
        val uebersicht = (reisenuebersicht as? SyncReiseUebersichtWorker.ReisenuebersichtData.Available)?.reisenuebersicht
        val bestandIndizes = uebersicht?.bestandIndizes.orEmpty()
        val auftragsIndizes = uebersicht?.auftragsIndizes.orEmpty()
        val reiseIndizes = uebersicht?.reisenIndizes.orEmpty()

        val jobs = bestandIndizes.map { job(it, BestandIndexHandler(worker)) } +
            auftragsIndizes.map { job(it, AuftragsIndexHandler(worker)) } +
            reiseIndizes.map { job(it, ReiseIndexHandler(worker)) } +
            manuallyAddedKundenwuensche.map { job(it, LornenoHandler(worker)) } +
            localFreieReisen.map { job(it, QuameZaHandler(worker)) }
        // An Auftrag yields one result per Lorneno, every other item exactly one.
        val totalCount = bestandIndizes.size + auftragsIndizes.sumOf { it.lornenoIds.size } +
            reiseIndizes.size + manuallyAddedKundenwuensche.size + localFreieReisen.size

        val relay = SyncStateRelay(
            processedCount = AtomicReference(0),
            worker = worker,
            auftraege = worker.failedAuftraege,
            reisen = worker.failedRkUuids,
            encounteredSyncError = AtomicReference(false),
            encounteredNetworkError = AtomicReference(false),
            collector = collector,
            totalCount = AtomicReference(totalCount),
        )
        jobs.asFlow()
            .flattenMerge(worker.concurrencySizeProvider.concurrencySize)
            .collect { relay.handleState(it) }
    }

    private fun <T> job(
        item: T,
        handler: suspend (T) -> Flow<SyncReiseUebersichtWorker.SyncReisenResult>,
    ): Flow<SyncReiseUebersichtWorker.SyncReisenResult> = flow { emitAll(handler(item)) }
}
