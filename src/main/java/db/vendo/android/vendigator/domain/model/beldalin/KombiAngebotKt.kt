/*
 * Derives flags and payment-type sets for a KombiAngebot by checking both its hinfahrt and
 * rueckfahrt legs, so each flag is true when either leg qualifies.
 */
@file:JvmName("KombiAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Null, empty and whitespace-only text all count as absent.
 */
fun KombiAngebot.hasLeuchtturm(): Boolean = !leuchtturmText.isNullOrBlank()

fun KombiAngebot.hasPremium(): Boolean =
    hinfahrt.reiseAngebot.basisAngebot.premium || rueckfahrt.reiseAngebot.basisAngebot.premium

/**
 * Merges both legs' results, and identical inner sets appear only once because the outer result is
 * a set.
 */
fun KombiAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> =
    buildSet {
        addAll(hinfahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
        addAll(rueckfahrt.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds))
    }

fun KombiAngebot.hasAnyUpsellInfos() =
    hinfahrt.reiseAngebot.basisAngebot.upsellInfo != null || rueckfahrt.reiseAngebot.basisAngebot.upsellInfo != null
