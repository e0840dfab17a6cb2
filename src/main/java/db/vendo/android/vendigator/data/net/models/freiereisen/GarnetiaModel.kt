/*
 * Lists the values that ViaLocationModel's garnetia list may hold, with ALL next to the specific
 * categories. Each constant's SerializedName and value carry the same string as its name, so Gson
 * and code that reads value produce identical text.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

/**
 * The value field repeats the annotation string so code can get the wire text without Gson, and
 * the two must be kept equal.
 */
enum class GarnetiaModel(val value: String) {
    @SerializedName("ALL")
    ALL("ALL"),
    @SerializedName("HOCHGESCHWINDIGKEITSZUEGE")
    HOCHGESCHWINDIGKEITSZUEGE("HOCHGESCHWINDIGKEITSZUEGE"),
    @SerializedName("INTERCITYUNDEUROCITYZUEGE")
    INTERCITYUNDEUROCITYZUEGE("INTERCITYUNDEUROCITYZUEGE"),
    @SerializedName("INTERREGIOUNDSCHNELLZUEGE")
    INTERREGIOUNDSCHNELLZUEGE("INTERREGIOUNDSCHNELLZUEGE"),
    @SerializedName("NAHVERKEHRSONSTIGEZUEGE")
    NAHVERKEHRSONSTIGEZUEGE("NAHVERKEHRSONSTIGEZUEGE"),
    @SerializedName("SBAHNEN")
    SBAHNEN("SBAHNEN"),
    @SerializedName("BUSSE")
    BUSSE("BUSSE"),
    @SerializedName("SCHIFFE")
    SCHIFFE("SCHIFFE"),
    @SerializedName("UBAHN")
    UBAHN("UBAHN"),
    @SerializedName("STRASSENBAHN")
    STRASSENBAHN("STRASSENBAHN"),
    @SerializedName("ANRUFPFLICHTIGEVERKEHRE")
    ANRUFPFLICHTIGEVERKEHRE("ANRUFPFLICHTIGEVERKEHRE")
}
