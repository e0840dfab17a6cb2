/*
 * Enumerates product categories for Gson: each constant carries the same string in its
 * SerializedName annotation, which Gson uses to read and write JSON, and in value, which code can
 * read directly.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

/**
 * This data is used to identify various product categories used in public transport.
 */

enum class ProduktGattungModel(val value: String){
    /**
     * Gson matches JSON text to the annotation string, not the constant name, so renaming a
     * constant keeps parsing intact but changing the annotation does not.
     */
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
