@file:JvmName("AuftragReisendenProfilKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender

/**
 * The profile carries no names, so each traveller gets an empty first name and is not marked as
 * privacy-protected.
 */
fun AuftragReisendenProfil.toReisendenProfil(): ReisendenProfil =
    ReisendenProfil(
        reisenden = welvovel.map {
            // The single age is stored under key 0; missing discounts become an empty set.
            Reisender(
                typ = it.reisendenTyp,
                vorname = "",
                ermaessigungen = it.ermaessigungen ?: emptySet(),
                alter = mapOf(0 to it.alter),
                datenschutzreisender = false,
            )
        }.toList()
    )
