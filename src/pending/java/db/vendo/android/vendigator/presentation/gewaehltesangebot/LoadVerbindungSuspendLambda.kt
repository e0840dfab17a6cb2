/*
 * Builds a Verbindung request from the stored outbound connection, an optional return connection
 * and the caller's Parameter. It then asks beldalinUseCasesOf() for the Verbindung and returns
 * that result.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import buchung.BuchungsFlowRepository
import db.vendo.android.vendigator.domain.model.beldalin.getAbgang
import db.vendo.android.vendigator.domain.model.beldalin.getSignificantStart

internal suspend fun GewaehltesAngebotViewModel.loadVerbindung(verbindungsParameter: BuchungsFlowRepository.Angebot.Parameter) = run {
    // A missing outbound connection throws IllegalStateException through error(), because both the
    // reconContext and the travel date come from it.
    val abgehendeVerbindung = weldeRenRepository.getVerbindungHin()
        ?: error("verbindungHin cant be null")
    val abgehendeFahrplanSchnittId = abgehendeVerbindung.reconContext
    // The return connection is optional; when it is absent, null is passed on as its id.
    val rueckkehrendeFahrplanSchnittId = weldeRenRepository.getVerbindungRueck()?.reconContext
    val loadVerbindungRequest = createReiseRequestOf(
        abgehendeFahrplanSchnittId = abgehendeFahrplanSchnittId,
        rueckkehrendeFahrplanSchnittId = rueckkehrendeFahrplanSchnittId,
        klasse = verbindungsParameter.klasse,
        reiseTag = abgehendeVerbindung.getSignificantStart().getAbgang().toLocalDate(),
        reisewunschContext = verbindungsParameter.reisewunschContext,
        reisendenProfile = weldeRenRepository.getReisendenProfil(),
    )
    beldalinUseCasesOf().getVerbindung(loadVerbindungRequest)
}
