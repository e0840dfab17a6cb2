/*
 * Reloads the Warenkorb by id and passes loadWarenkorb's Resource through unchecked.
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

private val tokenLookup: suspend TicketBuchungViewModel.(warenkorbId: String) -> Resource<Warenkorb> = { warenkorbId: String -> warenkorbUseCases.loadWarenkorb(warenkorbId = warenkorbId) }
