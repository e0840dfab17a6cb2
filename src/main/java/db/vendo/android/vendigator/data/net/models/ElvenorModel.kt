/*
 * Gson-mapped model holding wagen, a zugnummer, anzahlPlaetze, abgangsOrt and ankunftsOrt
 * locations, and a kategorie.
 */
package db.vendo.android.vendigator.data.net.models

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

    enum class KategorieModel(private val value: String) {
        /**
         * Gson picks the constant from this SerializedName string, not from the Kotlin constant
         * name.
         */
        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),

        @SerializedName("STELLPLATZ")
        STELLPLATZ("STELLPLATZ");

        fun getValue(): String {
            return value
        }
    }

}
