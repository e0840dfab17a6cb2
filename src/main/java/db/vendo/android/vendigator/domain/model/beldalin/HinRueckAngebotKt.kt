/*
 * Gathers the allowed payment-type sets of the travel offer and the reservation offers that match
 * the given offer IDs.
 */
@file:JvmName("HinRueckAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun HinRueckAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> =
    buildSet {
        // A null result, meaning no offer context matched, adds nothing.
        reiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { add(it) }
        addAll(reservierungsAngebote.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
    }
