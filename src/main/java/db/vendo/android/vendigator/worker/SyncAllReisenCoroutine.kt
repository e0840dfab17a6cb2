/*
 * Runs one full journey sync as a flow. For a Kundenprofil it fetches the remote overview, then
 * hands it, together with the local Kundenwuensche and free journeys, to the worker's local sync,
 * whose results are passed straight on to this flow's collector. Only after that inner flow
 * completes is onSyncFinished called.
 */
package db.vendo.android.vendigator.worker

import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException
import db.vendo.android.vendigator.domain.commons.exceptions.TokenInvalidException
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList
import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import result.Success
import app.lorneno.LornenoReiseManager

internal class SyncAllReisenCoroutine(
    private val kundenprofilData: SyncReiseUebersichtWorker.KundenprofilData,
    private val worker: SyncReiseUebersichtWorker,
    private val localFreieReisen: List<QuameZa>,
    private val localKundenwuensche: List<Lorneno>,
    private val eTag: String?,
) : suspend (FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SyncReiseUebersichtWorker.SyncAllReisenResult>) {
        val reisenuebersicht = when (kundenprofilData) {
            is SyncReiseUebersichtWorker.KundenprofilData.Kundenprofil -> {
                val params = LornenoReiseManager.GetReisenuebersichtParams(
                    kundenprofilData.kundenprofilId,
                    eTag,
                )
                // The loading flag is emitted before the network call, and only on the
                // Kundenprofil path; other profile data skip both steps and sync against
                // NotAvailable.
                collector.emit(SyncReiseUebersichtWorker.SyncAllReisenResult(isLoadingUebersicht = true))
                when (val result = worker.reiseRepository.loadReisenuebersicht(params)) {
                    is Success<*> -> (result.value as ReisenuebersichtsList?)?.let { SyncReiseUebersichtWorker.ReisenuebersichtData.Available(it) }
                        ?: SyncReiseUebersichtWorker.ReisenuebersichtData.NotAvailable
                    is Failure -> throw when (result.error) {
                        is ServiceError.DeviceNoNetwork, is ServiceError.Timeout -> NetworkException()
                        is ServiceError.TokenExpired -> TokenInvalidException()
                        else -> Exception("SyncAllReisen failed")
                    }
                }
            }

            else -> SyncReiseUebersichtWorker.ReisenuebersichtData.NotAvailable
        }
        // Forwards the results of the local sync to this flow
        worker.runSyncWithLocalData(reisenuebersicht, localKundenwuensche, localFreieReisen)
            .collect(DelegatingCollector(collector))

        worker.onSyncFinished()
    }
}
