/*
 * Forwards the allowed-payment-type lookup for the given offer IDs to the wrapped HinRueckAngebot
 * and returns its Renrevel.Type sets unchanged; the Upsell plays no part.
 */
@file:JvmName("UpsellHinRueckAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun UpsellHinRueckAngebot.getZulaessigeZahlungsartenByAngebotsIds(
    angebotsIds: Set<String>,
): Set<Set<Renrevel.Type>> {
    return hinRueckAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
}
