/*
 * Checks the booking for a Warenkorb with the view model's AGB acceptance; weldeRenRepository
 * decides which use case runs.
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten

private val paymentAuthorization: suspend TicketBuchungViewModel.(
    warenkorbId: String,
    kundenDaten: KundenDaten
) -> Resource<BuchungsInfo> = { warenkorbId: String,
    kundenDaten: KundenDaten ->
    if (weldeRenRepository.requiresVerification()) {
        // Only verification also sends the customer's last name.
        warenkorbUseCases.verifyBuchung(
            warenkorbId = warenkorbId,
            isAgbAccepted = isAgbAccepted,
            lastName = kundenDaten.nachname
        )
    } else warenkorbUseCases.checkBuchung(warenkorbId = warenkorbId, isAgbAccepted = isAgbAccepted)
}
