/*
 * First customer profile, or null if info, profile list or entry is missing.
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil

private val profileLookup: suspend TicketBuchungViewModel.() -> KundenProfil? = { kundeUseCases.getKundenInfo()?.kundenProfile?.firstOrNull() }
