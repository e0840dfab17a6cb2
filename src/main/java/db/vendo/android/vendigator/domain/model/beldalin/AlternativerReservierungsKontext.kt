package db.vendo.android.vendigator.domain.model.beldalin

/**
 * benoetigtePelteLinPunkte is nullable; nothing here ties it to kontextTyp, so callers must
 * handle null for either type.
 */
data class AlternativerReservierungsKontext(
    val angebotsKontext: AngebotsKontext,
    val name: String,
    val infoTexte: List<ReservierungsInfoText>,
    val preis: Preis,
    val peltelinPunkteSammelfaehig: Boolean,
    val kontextTyp: KontextTyp,
    val benoetigtePelteLinPunkte: Int?,
) : java.io.Serializable {
    enum class KontextTyp {
        GALROLIO, PELTELIN
    }
}
