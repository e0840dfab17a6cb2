/*
 * Adds a lookup to AboAngebot that delegates only to its reiseAngebot and never reads aboDaten.
 */
@file:JvmName("AboAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun AboAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    return buildSet {
        // The result holds at most one inner set, and a null lookup leaves it empty.
        reiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(
            angebotsIds
        )?.also { add(it) }
    }
}
