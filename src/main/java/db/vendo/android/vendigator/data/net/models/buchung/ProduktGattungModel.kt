/*
 * Product kinds mapped by Gson; each @SerializedName fixes the JSON text, and value repeats that
 * text for use without Gson.
 */
package db.vendo.android.vendigator.data.net.models.buchung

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
