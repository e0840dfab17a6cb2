/*
 * A Gson-mapped data class for one reservation position in the cart. It ties offer and position
 * ids to direction, category, price, seat count, class, traveller details, info texts and the
 * ElvenorModel entries listed under reservierungen. benoetigtePelteLinPunkte defaults to null when
 * the caller omits it.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

data class ReservierungsPositionModel (
    val angebotsId : String,
    val positionsId : String,
    val fahrtrichtung: FahrtrichtungModel,
    val name : String,
    val kategorie : KategorieModel,
    val infoTexte : List<ReservierungsInfoTextModel>,
    val preis: PreisModel,
    val sitzplatzAnzahl: Int,
    val peltelinPunkteSammelfaehig: Boolean,
    val reservierungen : List<ElvenorModel>,
    val klasse: KlasseModel,
    val reisendenInformationen : List<ReisendenInformationModel>,
    val kontextTyp: KontextTypModel,
    val benoetigtePelteLinPunkte: Int? = null
) {
    enum class KategorieModel(val value: String) {
        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),

        @SerializedName("STELLPLATZ")
        STELLPLATZ("STELLPLATZ")
    }

    /**
     * Gson picks each constant by its SerializedName string, and value keeps that same string, so
     * a constant can be turned back into the text the server sent.
     */
    enum class KontextTypModel(val value: String) {
        @SerializedName("STANDARD")
        STANDARD("STANDARD"),

        @SerializedName("ENTGELT_GALROLIO")
        ENTGELT_GALROLIO("ENTGELT_GALROLIO"),

        @SerializedName("ENTGELT_PELTELIN")
        ENTGELT_PELTELIN("ENTGELT_PELTELIN")
    }
}
