@file:JvmName("CrossSellEinfacheFahrtKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Uses only the wrapped single-trip fare; tortatraInfo plays no part in allowed payment types.
 */
fun CrossSellEinfacheFahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    return this.einfacheFahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
}
