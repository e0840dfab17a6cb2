/*
 * Loads one Lorneno and runs its follow-up work in a fixed order: fetch it on the IO context,
 * store it in the view model, look up the KCI status for future journeys, load the TortaTra
 * discount and then the tickets, apply upgrade and customer-wish handling, and finally call
 * trackKci. Both the missing-Lorneno path and the normal path end with one trackKci call.
 */
package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.isVergangen
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ProcessLornenoCoroutine(
    private val einstiegstyp: String?,
    private val viewModel: QuameZaViewModel,
    private val upgradeId: String,
    private val isTicketUpgrade: Boolean,
    private val lornenoId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Any einstiegstyp other than UPGRADE_1KLASSE_EMAIL, including null, sets uiState to true
        // and fetches the Lorneno as external.
        viewModel.uiState.value = einstiegstyp != "UPGRADE_1KLASSE_EMAIL"
        val value = withContext(viewModel.contextProvider.io()) {
            viewModel.manager.getLorneno(
                lornenoId = lornenoId,
                asExternal = einstiegstyp != "UPGRADE_1KLASSE_EMAIL",
            )
        }
        if (value != null) {
            viewModel.setLorneno(
                lorneno = value
            )
        }

        val lorneno = value
        // A missing Lorneno stops here with a generic error, so no discount, tickets or upgrade
        // handling run.
        if (lorneno == null) {
            viewModel.reiseState.value = ResultState.GenericError.INSTANCE
            viewModel.trackKci(lorneno = null, kciStatus = null)
            return
        }

        val now = ZonedDateTime.now(viewModel.clock)
        val isInPast = lorneno.isVergangen(now)

        // Past journeys skip the KCI lookup, and future ones need both kciTicketRefId and
        // tripUuid; otherwise kciStatus stays null.
        val kciStatus = if (isInPast) {
            null
        } else {
            withContext(viewModel.contextProvider.io()) {
                lorneno
                    .let {
                        if (it.kciTicketRefId != null && it.verbindungsInformation?.tripUuid != null) {
                            viewModel.manager.getKciStatus(
                                ticketRefId = it.kciTicketRefId!!,
                                tripUuid = it.verbindungsInformation?.tripUuid!!,
                            )
                        } else {
                            null
                        }
                    }
            }
        }

        // The TortaTra discount must be loaded before the tickets, since loadTickets takes it as
        // input.
        val discountInfo = viewModel.loadTortaTraDiscountFor(
            lorneno = lorneno
        )

        viewModel.loadTickets(
            lorneno = lorneno,
            tortatraDiscountInfo = discountInfo
        )
        einstiegstyp?.let {
            viewModel.reconUpgrade(it, upgradeId)
        }

        // For ticket upgrades the current context is reloaded; otherwise a manually loaded Lorneno
        // in the past sets UpdateCustomerWish and triggers an update with confirmed set to false.
        if (isTicketUpgrade) {
            viewModel.loadCurrentContext()
        } else {
            if (isInPast && lorneno.isManuellGeladen) {
                viewModel.errorState.value = TicketAction.UpdateCustomerWish.INSTANCE
                viewModel.updateLorneno(lorneno = lorneno, confirmed = false)
            }
        }
        viewModel.trackKci(lorneno = lorneno, kciStatus = kciStatus)
    }
}
