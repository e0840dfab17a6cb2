/*
 * Eleven constants, each mapped by SerializedName to a JSON string equal to its name and kept in
 * value. SONSTIGE is an ordinary constant, not a fallback: Gson yields null, not SONSTIGE, for a
 * string that matches none of them.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class ProduktGattungModel(val value: String) {
    @SerializedName("ICE")
    ICE("ICE"),
    @SerializedName("IC_EC")
    IC_EC("IC_EC"),
    @SerializedName("IR")
    IR("IR"),
    @SerializedName("RB")
    RB("RB"),
    @SerializedName("SBAHN")
    SBAHN("SBAHN"),
    @SerializedName("STR")
    STR("STR"),
    @SerializedName("BUS")
    BUS("BUS"),
    @SerializedName("SCHIFF")
    SCHIFF("SCHIFF"),
    @SerializedName("UBAHN")
    UBAHN("UBAHN"),
    @SerializedName("ANRUFPFLICHTIGEVERKEHRE")
    ANRUFPFLICHTIGEVERKEHRE("ANRUFPFLICHTIGEVERKEHRE"),
    @SerializedName("SONSTIGE")
    SONSTIGE("SONSTIGE")
}
