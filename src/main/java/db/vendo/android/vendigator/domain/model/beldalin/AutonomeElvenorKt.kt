/*
 * Passes reservierungsAngebote and the given ids unchanged to the list overload of
 * getZulaessigeZahlungsartenByAngebotsIds and returns its set of Renrevel.Type sets.
 */
@file:JvmName("AutonomeElvenorKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun AutonomeElvenor.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> =
    reservierungsAngebote.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
