/*
 * Extension functions that collect offer contexts from reservation offers, filter allowed payment
 * types by offer id, and map detail types to cart types; the private helper picks the standard or
 * alternative context for the public collector.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorTyp

/**
 * Null keeps both contexts; true prefers the alternative but falls back to the standard one when
 * none exists; false takes only the standard one.
 */
private fun ReservierungsAngebot.getAngebotsKontext(useAlternative: Boolean?): List<AngebotsKontext> {
    return when (useAlternative) {
        null -> buildList {
            add(standard.angebotsKontext)
            alternative?.let { add(it.angebotsKontext) }
        }

        true -> {
            alternative?.let { alternative1 -> listOf(alternative1.angebotsKontext) }
                ?: listOf(standard.angebotsKontext)
        }

        else -> listOf(standard.angebotsKontext)
    }
}

/**
 * Alle Angebotskontexte, die für ein Reservierungsangebot nötig sind.
 *
 * @param useAlternative wenn null werden dem Standard- und Alternativkontext berücksichtigt. Ansonsten wird entweder der Standardkontext oder Alternativkontext verwendet.
 */
fun List<ReservierungsAngebot>.getReservierungsAngebotsKontexte(useAlternative: Boolean? = null): List<AngebotsKontext> {
    // Per offer, the detail contexts come first, then the chosen offer contexts; two details, no
    // alternative and a null flag give three entries, with duplicates kept.
    return flatMap { reservierungsAngebot ->
        val detailsContext = reservierungsAngebot.reservierungsDetails.map { it.angebotsKontext }
        detailsContext + reservierungsAngebot.getAngebotsKontext(useAlternative)
    }
}

/**
 * Zulässige Zahlungsarten für ein einer Menge von angebotsIds
 */
fun List<ReservierungsAngebot>.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    // An offer matches if its standard or alternative id is in the set; identical payment sets
    // collapse in the result.
    return filter {
        it.standard.angebotsKontext.angebotsId in angebotsIds || it.alternative?.angebotsKontext?.angebotsId in angebotsIds
    }.mapNotNull { it.zulaessigeZahlungsarten }.toSet()
}

/**
 * Maps each value one-to-one, so a new ReservierungsTyp fails to compile until it is added here.
 */
fun ReservierungsDetail.ReservierungsTyp.toWarenkorbTyp(): WarenkorbElvenorTyp {
    return when (this) {
        ReservierungsDetail.ReservierungsTyp.AND -> WarenkorbElvenorTyp.AND
        ReservierungsDetail.ReservierungsTyp.OR -> WarenkorbElvenorTyp.OR
        ReservierungsDetail.ReservierungsTyp.XOR -> WarenkorbElvenorTyp.XOR
    }
}
