/*
 * Gathers the allowed payment-type sets for the given IDs from the travel offer and the
 * reservation offers.
 */
@file:JvmName("EinfacheFahrtKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun EinfacheFahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    val fahrt = this
    return buildSet {
        // A null result from the travel offer adds nothing; otherwise its set becomes one element.
        fahrt.reiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { add(it) }
        addAll(fahrt.reservierungsAngebote.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
    }
}
