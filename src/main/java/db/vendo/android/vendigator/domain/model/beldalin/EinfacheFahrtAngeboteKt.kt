/*
 * Collects the allowed payment-type sets for the given offer IDs from the standard fare and from
 * each upsell and cross-sell alternative that is present.
 */
@file:JvmName("EinfacheFahrtAngeboteKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun EinfacheFahrtAngebote.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    val angebote = this
    // The results merge into one set, so an identical payment-type set from several alternatives
    // appears only once, and a null alternative adds nothing.
    return buildSet {
        addAll(angebote.standard.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
        angebote.upsellEntgelt?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
        angebote.upsellPeltelin?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
        angebote.crossSell?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
    }
}
