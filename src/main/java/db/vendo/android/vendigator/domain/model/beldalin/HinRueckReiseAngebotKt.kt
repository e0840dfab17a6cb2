/*
 * Returns the base offer's allowed payment types when any context's offer ID is in the given set.
 */
@file:JvmName("HinRueckReiseAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun HinRueckReiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Renrevel.Type>? {
    if (angebotsKontexte.any { angebotsIds.contains(it.angebotsId) }) {
        return basisAngebot.zulaessigeZahlungsarten
    }
    // No match, including an empty ID set or an empty context list, yields null.
    return null
}
