/*
 * Lists four trip directions, and Gson reads and writes each constant by its SerializedName, which
 * matches both its name and its value.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class StornoOptionFahrtrichtungModel(val value: String) {
    @SerializedName("EINFACHE_FAHRT")
    EINFACHE_FAHRT("EINFACHE_FAHRT"),

    @SerializedName("HINFAHRT")
    HINFAHRT("HINFAHRT"),

    @SerializedName("RUECKFAHRT")
    RUECKFAHRT("RUECKFAHRT"),

    @SerializedName("HINRUECKFAHRT")
    HINRUECKFAHRT("HINRUECKFAHRT");
}
