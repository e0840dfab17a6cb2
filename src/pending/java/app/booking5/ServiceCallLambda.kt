/*
 * Loads a booking by its id and returns the Resource of Warenkorb from getBuchung unchanged.
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

private val serviceCall: suspend TicketBuchungViewModel.(String) -> Resource<Warenkorb> = { buchungId -> warenkorbUseCases.getBuchung(buchungId) }
