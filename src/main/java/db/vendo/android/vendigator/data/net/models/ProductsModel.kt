/*
 * Enumerates product categories that Gson reads from and writes to JSON strings. Each constant's
 * SerializedName, its value field and its Kotlin name are identical, so any of them can stand for
 * the wire text. If the JSON text matches no constant, Gson's enum handling yields null rather
 * than throwing.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Values: ALL,HOCHGESCHWINDIGKEITSZUEGE,INTERCITYUNDEUROCITYZUEGE,INTERREGIOUNDSCHNELLZUEGE,NAHVERKEHRSONSTIGEZUEGE,SBAHNEN,BUSSE,SCHIFFE,UBAHN,STRASSENBAHN,ANRUFPFLICHTIGEVERKEHRE
 */
enum class ProductsModel(val value: String) {
    /**
     * ALL is one constant among the rest; nothing in this enum makes it exclude or imply the other
     * values.
     */
    @SerializedName(value = "ALL") ALL("ALL"),
    @SerializedName(value = "HOCHGESCHWINDIGKEITSZUEGE") HOCHGESCHWINDIGKEITSZUEGE("HOCHGESCHWINDIGKEITSZUEGE"),
    @SerializedName(value = "INTERCITYUNDEUROCITYZUEGE") INTERCITYUNDEUROCITYZUEGE("INTERCITYUNDEUROCITYZUEGE"),
    @SerializedName(value = "INTERREGIOUNDSCHNELLZUEGE") INTERREGIOUNDSCHNELLZUEGE("INTERREGIOUNDSCHNELLZUEGE"),
    @SerializedName(value = "NAHVERKEHRSONSTIGEZUEGE") NAHVERKEHRSONSTIGEZUEGE("NAHVERKEHRSONSTIGEZUEGE"),
    @SerializedName(value = "SBAHNEN") SBAHNEN("SBAHNEN"),
    @SerializedName(value = "BUSSE") BUSSE("BUSSE"),
    @SerializedName(value = "SCHIFFE") SCHIFFE("SCHIFFE"),
    @SerializedName(value = "UBAHN") UBAHN("UBAHN"),
    @SerializedName(value = "STRASSENBAHN") STRASSENBAHN("STRASSENBAHN"),
    @SerializedName(value = "ANRUFPFLICHTIGEVERKEHRE") ANRUFPFLICHTIGEVERKEHRE("ANRUFPFLICHTIGEVERKEHRE"),
}
