/*
 * Bundles serviceName, a wagen list, zugnummer, anzahlPlaetze, two OrtModel places and a category
 * into one immutable record.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

data class ElvenorModel(
    val serviceName: String,
    val wagen: List<WagenSitzplatzreservierungenModel>,
    val zugnummer: String,
    val anzahlPlaetze: Int,
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel,
    val kategorie: KategorieModel
) {
    enum class KategorieModel(val value: String) {

        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),

        @SerializedName("STELLPLATZ")
        STELLPLATZ("STELLPLATZ");
    }
}
