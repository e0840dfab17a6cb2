/*
 * Delegates the lookup of allowed payment types by offer ids to the wrapped reiseAngebot, under a
 * fixed JVM class name.
 */
@file:JvmName("StreckenzeitkartenAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun StreckenzeitkartenAngebot.getZulaessigeZahlungsartenByAngebotsIds(
    angebotsIds: Set<String>
): Set<Set<Renrevel.Type>> =
    buildSet {
        // A null result leaves the outer set empty; otherwise it holds exactly one element.
        reiseAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { add(it) }
    }
