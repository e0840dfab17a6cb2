/*
 * Wraps the reise offer's payment-type lookup for the given offer ids into a set, giving one
 * element when that lookup returns non-null and an empty set otherwise.
 */
@file:JvmName("JalnolixAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun JalnolixAngebot.getZulaessigeZahlungsartenByAngebotsIds(
    angebotsIds: Set<String>,
): Set<Set<Renrevel.Type>> {
    return buildSet {
        reiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { typen ->
            add(typen)
        }
    }
}
