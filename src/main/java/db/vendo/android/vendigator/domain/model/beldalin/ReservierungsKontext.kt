package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Plain class, not Serializable, unlike the info texts and messages it holds.
 */
data class ReservierungsKontext(
    val angebotsKontext: AngebotsKontext,
    val name: String,
    val infoTexte: List<ReservierungsInfoText>,
    val preis: Preis,
    val peltelinPunkteSammelfaehig: Boolean
)
