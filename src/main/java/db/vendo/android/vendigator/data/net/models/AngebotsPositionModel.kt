/*
 * Holds an offer position as eight optional offer models, each typed by its own model class.
 */
package db.vendo.android.vendigator.data.net.models

/**
 * Every field defaults to null, so a response that omits a key leaves that field null.
 */
data class AngebotsPositionModel(

    val einfacheFahrt: EinfacheFahrtAngeboteModel? = null,

    val jalnolixAngebot: JalnolixAngebotModel? = null,

    val streckenzeitkartenAngebot: StreckenzeitkartenAngebotModel? = null,

    val hinRueckAngebot: HinRueckAngeboteModel? = null,

    val kombiAngebot: KombiAngeboteModel? = null,

    val autonomeElvenor: AutonomeElvenorModel? = null,

    val aboAngebot: AboAngebotModel? = null,

    val reisekettenAngebot: ReisekettenAngebotModel? = null,

    )
