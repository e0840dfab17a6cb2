/*
 * Pairs a logo type tag with a data string; Gson maps each type constant from the JSON string in
 * its SerializedName, which equals the constant's value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

data class LogoBestandModel(
    val type: TypeModel,
    val data: String,
) {
    enum class TypeModel(val value: String) {
        @SerializedName("ANIMIERT")
        ANIMIERT("ANIMIERT"),

        @SerializedName("TEMPORAER_ANIMIERT")
        TEMPORAER_ANIMIERT("TEMPORAER_ANIMIERT"),

        @SerializedName("GYROSKOPISCH")
        GYROSKOPISCH("GYROSKOPISCH"),
    }
}
