/*
 * Lists the travel directions a cancellation option can refer to, read from JSON through Gson.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class StornoOptionFahrtrichtungModel(val value: String) {
    /**
     * Gson matches the JSON text given here, not the constant name; value repeats that text.
     */
    @SerializedName("EINFACHE_FAHRT")
    EINFACHE_FAHRT("EINFACHE_FAHRT"),

    @SerializedName("HINFAHRT")
    HINFAHRT("HINFAHRT"),

    @SerializedName("RUECKFAHRT")
    RUECKFAHRT("RUECKFAHRT"),

    @SerializedName("HINRUECKFAHRT")
    HINRUECKFAHRT("HINRUECKFAHRT")

}
