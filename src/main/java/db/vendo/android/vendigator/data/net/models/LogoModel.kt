/*
 * Pairs a string payload with one of three logo type constants that Gson reads from JSON.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class LogoModel (
    val type: TypeModel,
    val data: String
) {
    /**
     * Gson maps each JSON name through SerializedName, and value repeats that same text.
     */
    enum class TypeModel(val value: String) {
        @SerializedName("ANIMIERT")
        ANIMIERT("ANIMIERT"),

        @SerializedName("TEMPORAER_ANIMIERT")
        TEMPORAER_ANIMIERT("TEMPORAER_ANIMIERT"),

        @SerializedName("GYROSKOPISCH")
        GYROSKOPISCH("GYROSKOPISCH")
    }

}
