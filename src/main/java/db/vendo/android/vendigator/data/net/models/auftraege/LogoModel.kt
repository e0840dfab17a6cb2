/*
 * Has the same fields and type constants as LogoBestandModel but is a separate class, so a change
 * to one is not carried over to the other.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

data class LogoModel(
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
