package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.UeberwachungsStatus
import kotlinx.coroutines.CoroutineScope
import result.Result

/**
 * Suspend block that requests the given monitoring status for the Lorneno.
 */
internal class UpdateMonitoringStatusBlock(
    private val viewModel: QuameZaViewModel,
    private val lorneno: Lorneno,
    private val status: UeberwachungsStatus,
) : suspend (CoroutineScope) -> Result<*> {
    /**
     * The request carries the Auftragsnummer and the Lorneno id taken from the same
     * Lorneno, so the two always match.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<*> =
        viewModel.reiseUseCases.updateUeberwachungsStatus(
            ReiseUseCases.JalteRioRequest(lorneno.auftragsnummer, lorneno.lornenoId, status),
        )
}
