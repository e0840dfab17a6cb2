/*
 * Suspend lambda object that reads the stored outbound and optional return connections from the
 * repository, combines them with the required reservation data and traveller profile into search
 * params, then loads the Angebot and returns its result.
 */
package app.checkout

import db.vendo.android.vendigator.domain.model.beldalin.getAbgang
import db.vendo.android.vendigator.domain.model.beldalin.getSignificantStart
import kotlinx.coroutines.CoroutineScope
import app.api.BookingSession

internal class BuildUpgradeRequestCoroutine(
    private val viewModel: BeldalinViewModel,
    private val required: BookingSession.ReservationRequirement.Required
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // An outbound connection must already be stored; without it this throws
        // IllegalStateException and no request is built.
        val verbindungHin = viewModel.weldeRenRepository.hinVerbindung ?: error("verbindungHin cant be null")
        val reconHin = verbindungHin.reconContext
        val reconRueck = viewModel.weldeRenRepository.rueckVerbindung?.reconContext

        val einstiegstyp = required.einstiegstyp
        // The date comes from the outbound connection only; a missing return connection just
        // passes a null recon context.
        val date = verbindungHin.getSignificantStart().getAbgang().toLocalDate()

        return viewModel.buildSearchParams(
            reconHin = reconHin,
            reconRueck = reconRueck,
            einstiegstyp = einstiegstyp,
            date = date,
            requestContext = required.requestContext,
            requestProfile = viewModel.weldeRenRepository.reisendenProfil
        ).let { viewModel.beldalinUseCases.loadAngebot(it) }
    }
}
