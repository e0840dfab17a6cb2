/*
 * Maps a JSON reservation record onto Kotlin through Gson. It nests coach, seat and place models
 * and a one-value category enum whose annotation fixes the string that Gson reads and writes.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

data class ElvenorBestandModel (
    val serviceName: kotlin.String,
    val wagen: List<WagenSitzplatzreservierungenBestandModel>,
    val bdplaetze: List<PlaetzeBestandModel>,
    val zugnummer: kotlin.String,
    val anzahlPlaetze: kotlin.Int,
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel,
    val kategorie: KategorieModel,
    val bdeparefnr: kotlin.String? = null
) {

    /**
     * Values: SITZPLATZ
     */
    enum class KategorieModel(val value: kotlin.String) {

        /**
         * Gson matches this exact JSON string, not the Kotlin name, and value holds the same text.
         */
        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),
    }
}
