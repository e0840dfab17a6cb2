/*
 * Returns the base offer's permitted payment types only when this offer's ID is among the
 * requested IDs.
 */
@file:JvmName("EinfacheFahrtReiseAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun EinfacheFahrtReiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>):
        Set<Renrevel.Type>? {
        // An ID missing from the set, or an empty set, gives null rather than a set.
        if (angebotsIds.contains(angebotsKontext.angebotsId)) {
            return basisAngebot.zulaessigeZahlungsarten
        }
        return null
}
