package app.booking5

import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin

/**
 * Returns the Resource from getPelteLin unchanged; its content may be null.
 */
private val customerFetch: suspend TicketBuchungViewModel.() -> Resource<PelteLin?> = { pelteLinUseCases.getPelteLin() }
