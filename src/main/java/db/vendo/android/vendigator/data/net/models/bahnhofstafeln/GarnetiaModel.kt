/*
 * Gson reads and writes these constants by their @SerializedName text, which equals each
 * constant's name. The value field repeats that text so callers can get the wire string directly.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import com.google.gson.annotations.SerializedName

enum class GarnetiaModel(val value: String) {
	@SerializedName("ALL") ALL("ALL"),
	@SerializedName("HOCHGESCHWINDIGKEITSZUEGE") HOCHGESCHWINDIGKEITSZUEGE("HOCHGESCHWINDIGKEITSZUEGE"),
	@SerializedName("INTERCITYUNDEUROCITYZUEGE") INTERCITYUNDEUROCITYZUEGE("INTERCITYUNDEUROCITYZUEGE"),
	@SerializedName("INTERREGIOUNDSCHNELLZUEGE") INTERREGIOUNDSCHNELLZUEGE("INTERREGIOUNDSCHNELLZUEGE"),
	@SerializedName("NAHVERKEHRSONSTIGEZUEGE") NAHVERKEHRSONSTIGEZUEGE("NAHVERKEHRSONSTIGEZUEGE"),
	@SerializedName("SBAHNEN") SBAHNEN("SBAHNEN"),
	@SerializedName("BUSSE") BUSSE("BUSSE"),
	@SerializedName("SCHIFFE") SCHIFFE("SCHIFFE"),
	@SerializedName("UBAHN") UBAHN("UBAHN"),
	@SerializedName("STRASSENBAHN") STRASSENBAHN("STRASSENBAHN"),
	@SerializedName("ANRUFPFLICHTIGEVERKEHRE") ANRUFPFLICHTIGEVERKEHRE("ANRUFPFLICHTIGEVERKEHRE")
}
