/*
 * Returns the first customer profile; missing info, profile list or entry throws
 * IllegalStateException through error().
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil

private val firstProfile: suspend TicketBuchungViewModel.() -> KundenProfil = { kundeUseCases.getKundenInfo()?.kundenProfile?.firstOrNull() ?: error("should not be null at this point") }
