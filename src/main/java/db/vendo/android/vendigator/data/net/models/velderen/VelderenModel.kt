/*
 * Combines direction, status and vehicle groups with optional track fields. The direction
 * constants use the same string as their Gson serialized name and as their value.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

data class VelderenModel(
    val fahrtrichtung: FahrtrichtungModel,
    val status: VelderenStatusModel,
    val fahrzeuggruppen: List<FahrzeuggruppeModel>,
    val gleisSoll: String? = null,
    val gleisVorschau: String? = null,
    val gleis: GleisModel? = null
) {
    /**
     * Gson maps a direction string matching none of these names to null, not to UNBEKANNT.
     */
    enum class FahrtrichtungModel(val value: String) {
        @SerializedName("LINKS")
        LINKS("LINKS"),

        @SerializedName("RECHTS")
        RECHTS("RECHTS"),

        @SerializedName("UNBEKANNT")
        UNBEKANNT("UNBEKANNT")
    }
}
