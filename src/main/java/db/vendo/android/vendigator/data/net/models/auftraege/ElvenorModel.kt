/*
 * Maps a JSON reservation onto Kotlin through Gson and nests coach and place models. Unlike
 * ElvenorBestandModel, it has no seat list or reference field, and its category allows two values.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

data class ElvenorModel (
    val serviceName: kotlin.String,
    val wagen: List<WagenSitzplatzreservierungenModel>,
    val zugnummer: kotlin.String,
    val anzahlPlaetze: kotlin.Int,
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel,
    val kategorie: KategorieModel
) {

    /**
     * Values: SITZPLATZ,STELLPLATZ
     */
    enum class KategorieModel(val value: kotlin.String) {

        /**
         * Each constant's value equals its serialized name, so both give the same string.
         */
        @SerializedName("SITZPLATZ")
        SITZPLATZ("SITZPLATZ"),

        @SerializedName("STELLPLATZ")
        STELLPLATZ("STELLPLATZ"),
    }
}
