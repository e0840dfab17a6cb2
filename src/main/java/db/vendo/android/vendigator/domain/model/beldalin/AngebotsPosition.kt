/*
 * Holds one optional field per offer kind for a single position.
 */
package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Nothing here enforces that only one field is set, so several may be non-null at once.
 */
data class AngebotsPosition(
    val einfacheFahrt: EinfacheFahrtAngebote?,
    val jalnolixAngebot: JalnolixAngebot?,
    val streckenzeitkartenAngebot: StreckenzeitkartenAngebot?,
    val hinRueckAngebot: HinRueckAngebote?,
    val kombiAngebot: KombiAngebote?,
    val autonomeElvenor: AutonomeElvenor?,
    val aboAngebot: AboAngebot?,
)
