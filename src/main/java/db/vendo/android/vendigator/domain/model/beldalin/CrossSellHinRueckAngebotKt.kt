@file:JvmName("CrossSellHinRueckAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Uses only the wrapped return-trip offer; tortatraInfo does not affect the allowed payment types.
 */
fun CrossSellHinRueckAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    return this.hinRueckAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
}
