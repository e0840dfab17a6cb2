/*
 * Lists eleven product kinds; for each constant, Gson reads and writes the same string that value
 * holds.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class ProduktGattungModel(val value: String) {
    @SerializedName("ICE") ICE("ICE"),
    @SerializedName("IC_EC") IC_EC("IC_EC"),
    @SerializedName("IR") IR("IR"),
    @SerializedName("RB") RB("RB"),
    @SerializedName("SBAHN") SBAHN("SBAHN"),
    @SerializedName("STR") STR("STR"),
    @SerializedName("BUS") BUS("BUS"),
    @SerializedName("SCHIFF") SCHIFF("SCHIFF"),
    @SerializedName("UBAHN") UBAHN("UBAHN"),
    @SerializedName("ANRUFPFLICHTIGEVERKEHRE") ANRUFPFLICHTIGEVERKEHRE("ANRUFPFLICHTIGEVERKEHRE"),
    /**
     * Gson turns a string not listed here into null, not into SONSTIGE.
     */
    @SerializedName("SONSTIGE") SONSTIGE("SONSTIGE");
}
