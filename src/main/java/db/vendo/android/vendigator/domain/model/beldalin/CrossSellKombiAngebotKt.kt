@file:JvmName("CrossSellKombiAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Uses only the wrapped combined offer; tortatraInfo does not affect the allowed payment types.
 */
fun CrossSellKombiAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    return this.kombiAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
}
