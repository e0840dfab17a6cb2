/*
 * Collects the permitted payment-type sets across every offer held in a KombiAngebote.
 */
@file:JvmName("KombiAngeboteKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun KombiAngebote.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> =
    buildSet {
        addAll(standard.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
        // Null alternatives are skipped, so the result always includes the standard offer's sets,
        // and identical inner sets appear once.
        upsellEntgelt?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
        upsellPeltelin?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
        crossSell?.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)?.let { addAll(it) }
    }
