@file:JvmName("AuftragReisendenProfilKt")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender

/**
 * The profile carries no names, so each traveller gets an empty display value and no bicycle.
 */
fun AuftragReisendenProfil.toReisendenProfil(): ReisendenProfil =
    ReisendenProfil(
        reisendenListe = welvovel.map {
            // The single age is stored under key 0; missing discounts become an empty set.
            Reisender(
                reisendenTypKey = it.reisendenTyp,
                reisendenTypDisplayValue = "",
                reisendenErmaessigung = it.ermaessigungen ?: emptySet(),
                alterByIndex = mutableMapOf(0 to it.alter),
                isFahrrad = false,
            )
        }.toList()
    )
