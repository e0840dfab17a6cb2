/*
 * Collects the allowed payment-type sets from the standard offer and from each alternative that is
 * present into one set.
 */
@file:JvmName("HinRueckAngeboteKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun HinRueckAngebote.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    return buildSet {
        // Equal sets from different offers collapse into one entry, so the result can be smaller
        // than the number of matching offers.
        addAll(standard.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
        upsellEntgelt?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
        upsellPeltelin?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
        crossSell?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
    }
}
