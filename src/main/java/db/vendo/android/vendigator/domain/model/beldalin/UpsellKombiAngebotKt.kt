/*
 * Answers the allowed-payment-type query for an UpsellKombiAngebot by handing the given ids
 * straight to its kombiAngebot; the upsell part is never consulted.
 */
@file:JvmName("UpsellKombiAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

fun UpsellKombiAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> =
    kombiAngebot.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)
