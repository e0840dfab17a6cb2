@file:JvmName("AngebotsPositionReservierungKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.warenkorb.KontextTyp

/**
 * Reservation offers of the outbound journey for the offer variant of [kontextTyp]. With
 * [nurAutonomeElvenor] (a season ticket or TortaTra offer carries no reservations of its own)
 * only the stand-alone reservation offers count; else those of the single trip, return trip or
 * combined offer, falling back to the stand-alone ones. Null when the position has none.
 */
fun AngebotsPosition.getReservierungsAngeboteHin(
    kontextTyp: KontextTyp = KontextTyp.STANDARD,
    nurAutonomeElvenor: Boolean = false,
): List<ReservierungsAngebot>? {
    if (nurAutonomeElvenor) return autonomeElvenor?.reservierungsAngebote
    return einfacheFahrt?.fahrt(kontextTyp)?.reservierungsAngebote
        ?: hinRueckAngebot?.angebot(kontextTyp)?.reservierungsAngebote?.hinfahrt
        ?: kombiAngebot?.angebot(kontextTyp)?.hinfahrt?.reservierungsAngebote
        ?: autonomeElvenor?.reservierungsAngebote
}

/**
 * Reservation offers of the return journey; a single trip has none, so only return trip and
 * combined offers (or, with [nurAutonomeElvenor], none) give a list.
 */
fun AngebotsPosition.getReservierungsAngeboteRueck(
    kontextTyp: KontextTyp = KontextTyp.STANDARD,
    nurAutonomeElvenor: Boolean = false,
): List<ReservierungsAngebot>? {
    if (nurAutonomeElvenor) return null
    return hinRueckAngebot?.angebot(kontextTyp)?.reservierungsAngebote?.rueckfahrt
        ?: kombiAngebot?.angebot(kontextTyp)?.rueckfahrt?.reservierungsAngebote
}

private fun EinfacheFahrtAngebote.fahrt(kontextTyp: KontextTyp): EinfacheFahrt? = when (kontextTyp) {
    KontextTyp.STANDARD -> standard
    KontextTyp.UPSELL_ENTGELT -> upsellEntgelt?.einfacheFahrt
    KontextTyp.UPSELL_PELTELIN -> upsellPeltelin?.einfacheFahrt
}

private fun HinRueckAngebote.angebot(kontextTyp: KontextTyp): HinRueckAngebot? = when (kontextTyp) {
    KontextTyp.STANDARD -> standard
    KontextTyp.UPSELL_ENTGELT -> upsellEntgelt?.hinRueckAngebot
    KontextTyp.UPSELL_PELTELIN -> upsellPeltelin?.hinRueckAngebot
}

private fun KombiAngebote.angebot(kontextTyp: KontextTyp): KombiAngebot? = when (kontextTyp) {
    KontextTyp.STANDARD -> standard
    KontextTyp.UPSELL_ENTGELT -> upsellEntgelt?.kombiAngebot
    KontextTyp.UPSELL_PELTELIN -> upsellPeltelin?.kombiAngebot
}
