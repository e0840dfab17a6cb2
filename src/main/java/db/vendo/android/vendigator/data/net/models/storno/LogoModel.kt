/*
 * Pairs a required data string with a TypeModel kind. Gson maps each constant of the nested enum
 * through SerializedName to a JSON string equal to its name, and value repeats that string.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

data class LogoModel(
    val type: TypeModel,
    val data: String
    ) {
    enum class TypeModel(val value: String) {
        @SerializedName("ANIMIERT")
        ANIMIERT("ANIMIERT"),
        @SerializedName("TEMPORAER_ANIMIERT")
        TEMPORAER_ANIMIERT("TEMPORAER_ANIMIERT"),
        @SerializedName("GYROSKOPISCH")
        GYROSKOPISCH("GYROSKOPISCH")
    }
}
