/*
 * Maps a JSON reservation onto Kotlin through Gson. It uses OrtNvsModel places and has no coach
 * list.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

data class ElvenorNvsModel (
    val serviceName: kotlin.String,
    val zugnummer: kotlin.String,
    val anzahlPlaetze: kotlin.Int,
    val abgangsOrt: OrtNvsModel,
    val ankunftsOrt: OrtNvsModel,
    val kategorie: KategorieModel
) {

    /**
     * Values: SITZPLATZ,STELLPLATZ
     */
    enum class KategorieModel(val value: kotlin.String) {

        /**
         * Gson maps only these two exact JSON strings to category constants, and value repeats
         * each string.
         */
        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),

        @SerializedName("STELLPLATZ")
        STELLPLATZ("STELLPLATZ"),
    }
}
