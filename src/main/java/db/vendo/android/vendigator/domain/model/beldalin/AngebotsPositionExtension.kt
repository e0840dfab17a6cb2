@file:JvmName("AngebotsPositionExtensionKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Whether the position's standard offer may be booked without an account: the basis offer of the
 * travel offer decides; a reservation-only position needs every reservation to allow it.
 */
fun AngebotsPosition.anonymBuchbar(): Boolean {
    einfacheFahrt?.let { return it.standard.reiseAngebot.basisAngebot.anonymBuchbar }
    hinRueckAngebot?.let { return it.standard.reiseAngebot.basisAngebot.anonymBuchbar }
    kombiAngebot?.let {
        return it.standard.hinfahrt.reiseAngebot.basisAngebot.anonymBuchbar &&
            it.standard.rueckfahrt.reiseAngebot.basisAngebot.anonymBuchbar
    }
    jalnolixAngebot?.let { return it.reiseAngebot.basisAngebot.anonymBuchbar }
    streckenzeitkartenAngebot?.let { return it.reiseAngebot.basisAngebot.anonymBuchbar }
    aboAngebot?.let { return it.reiseAngebot.basisAngebot.anonymBuchbar }
    autonomeElvenor?.let { elvenor -> return elvenor.reservierungsAngebote.all { it.anonymBuchbar } }
    return false
}

/**
 * The allowed payment-type sets of every offer kind the position carries, for the given offer ids.
 */
fun AngebotsPosition.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds: Set<String>): Set<Set<Renrevel.Type>> {
    val position = this
    return buildSet {
        position.einfacheFahrt?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
        position.hinRueckAngebot?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
        position.kombiAngebot?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
        position.jalnolixAngebot?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
        position.streckenzeitkartenAngebot?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
        position.autonomeElvenor?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
        position.aboAngebot?.let { addAll(it.getZulaessigeZahlungsartenByAngebotsIds(angebotsIds)) }
    }
}

/** An offer that can be booked only after a login and a refresh of the offer. */
fun AngebotsPosition.hasLoginUndRefreshFlag(): Boolean = jalnolixAngebot?.buchbarkeitsInfo?.loginUndRefresh == true

/** Whether the position's standard travel offer is priced for a part of the journey only (it carries part-price informations). */
fun AngebotsPosition.hasTeilpreisInfo(): Boolean =
    einfacheFahrt?.standard?.reiseAngebot?.teilpreisInformationen?.isNotEmpty() == true ||
        hinRueckAngebot?.standard?.reiseAngebot?.teilpreisInformationen?.let { it.hinfahrt.isNotEmpty() || it.rueckfahrt.isNotEmpty() } == true

/** The upsell for a fee offered with the position's single trip, return trip or combined offer. */
val AngebotsPosition.upsellEntgelt: Upsell?
    get() = einfacheFahrt?.upsellEntgelt?.upsell ?: hinRueckAngebot?.upsellEntgelt?.upsell ?: kombiAngebot?.upsellEntgelt?.upsell

/** The upsell for bonus points offered with the position's single trip, return trip or combined offer. */
val AngebotsPosition.upsellPelteLin: Upsell?
    get() = einfacheFahrt?.upsellPeltelin?.upsell ?: hinRueckAngebot?.upsellPeltelin?.upsell ?: kombiAngebot?.upsellPeltelin?.upsell

/** The TortaTra offered along with the position's single trip, return trip or combined offer. */
val AngebotsPosition.crossSellTortatraInfo: TortatraInfo?
    get() = einfacheFahrt?.crossSell?.tortatraInfo ?: hinRueckAngebot?.crossSell?.tortatraInfo ?: kombiAngebot?.crossSell?.tortatraInfo
