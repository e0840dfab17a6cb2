/*
 * Gathers the Renrevel, the list from getRenrevelEntgelt and the first customer profile into one
 * Triple, fetched in that order; any part may be null.
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

private val stateSnapshot: suspend TicketBuchungViewModel.() -> Triple<Renrevel?, List<Tortatra>?, KundenProfil?> = {
    Triple(
        renrevelUseCases.getRenrevel(),
        renrevelUseCases.getRenrevelEntgelt(),
        kundeUseCases.getKundenInfo()?.kundenProfile?.firstOrNull()
    )
}
