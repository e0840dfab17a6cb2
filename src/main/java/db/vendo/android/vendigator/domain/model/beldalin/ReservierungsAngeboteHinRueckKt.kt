package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Zulässige Zahlungsarten für ein einer Menge von angebotsIds für Hin und Rückfahrt
 */
fun ReservierungsAngeboteHinRueck.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    // Sets of payment types that are equal for outbound and return collapse into one entry.
    return buildSet {
        addAll(hinfahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
        addAll(rueckfahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
    }
}
