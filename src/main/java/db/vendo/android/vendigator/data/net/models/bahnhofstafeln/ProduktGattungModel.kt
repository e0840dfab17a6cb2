/*
 * Gson maps these product categories by their @SerializedName text, which equals each constant's
 * name and value.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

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
	 * Gson yields null, not SONSTIGE, for a JSON string that matches no constant.
	 */
	@SerializedName("SONSTIGE") SONSTIGE("SONSTIGE")
}
