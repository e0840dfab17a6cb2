/*
 * Forwards the allowed-payment-type lookup for the given offer IDs to the wrapped EinfacheFahrt
 * and returns its Renrevel.Type sets unchanged; the Upsell plays no part.
 */
@file:JvmName("UpsellEinfacheFahrtKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun UpsellEinfacheFahrt.getZulaessigeZahlungsartenByAngebotsIds(
    angebotsIds: Set<String>,
): Set<Set<Renrevel.Type>> {
    return einfacheFahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
}
