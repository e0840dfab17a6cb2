/*
 * Lists the strings, from ALL to ANRUFPFLICHTIGEVERKEHRE, that Gson reads and writes for
 * GarnetiaModel; ViaLocationModel holds an optional list of them.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName, its own name and value are the same string, so JSON text, name()
 * and value agree; Gson reads an unlisted string as null.
 */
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
