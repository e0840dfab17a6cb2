package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Serializable, like the info texts and messages it holds.
 */
data class ReservierungsKontext(
    val angebotsKontext: AngebotsKontext,
    val name: String,
    val infoTexte: List<ReservierungsInfoText>,
    val preis: Preis,
    val peltelinPunkteSammelfaehig: Boolean
) : java.io.Serializable
