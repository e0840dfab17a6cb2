/*
 * Lists concrete product kinds for Gson. Several names differ from ProductsModel's, for example
 * IC_EC and SBAHN against INTERCITYUNDEUROCITYZUEGE and SBAHNEN, so converting between the two
 * enums needs an explicit mapping.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Kategorie, die das konkrete Produkt beschreibt, z.B. ICE, RB, STR, BUS.
 */
enum class ProduktGattungModel(val value: String) {
    @SerializedName(value = "ICE") ICE("ICE"),
    @SerializedName(value = "IC_EC") IC_EC("IC_EC"),
    @SerializedName(value = "IR") IR("IR"),
    @SerializedName(value = "RB") RB("RB"),
    @SerializedName(value = "SBAHN") SBAHN("SBAHN"),
    @SerializedName(value = "STR") STR("STR"),
    @SerializedName(value = "BUS") BUS("BUS"),
    @SerializedName(value = "SCHIFF") SCHIFF("SCHIFF"),
    @SerializedName(value = "UBAHN") UBAHN("UBAHN"),
    @SerializedName(value = "ANRUFPFLICHTIGEVERKEHRE") ANRUFPFLICHTIGEVERKEHRE("ANRUFPFLICHTIGEVERKEHRE"),
    /**
     * SONSTIGE has no counterpart in ProductsModel.
     */
    @SerializedName(value = "SONSTIGE") SONSTIGE("SONSTIGE"),
}
