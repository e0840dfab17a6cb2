package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * benoetigtePelteLinPunkte defaults to null when the response omits it, which is the expected
 * case for kontextTyp GALROLIO.
 */
data class AlternativerReservierungsKontextModel(
    val angebotsKontext: AngebotsKontextModel,

    val name: String,
    val infoTexte: List<ReservierungsInfoTextModel>,
    val preis: PreisModel,
    val peltelinPunkteSammelfaehig: Boolean,
    val kontextTyp: KontextTypModel,
    val benoetigtePelteLinPunkte: Int? = null
) {
    enum class KontextTypModel(val value: String) {
        @SerializedName("ENTGELT_GALROLIO")
        GALROLIO("ENTGELT_GALROLIO"),
        @SerializedName("ENTGELT_PELTELIN")
        PELTELIN("ENTGELT_PELTELIN")
    }
}
