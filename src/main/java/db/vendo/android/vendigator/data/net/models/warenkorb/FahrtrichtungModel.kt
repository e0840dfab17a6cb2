/*
 * Lists three travel directions; each constant's SerializedName and its value hold the same
 * string, so value returns the JSON name.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

enum class FahrtrichtungModel(val value: String) {
    @SerializedName("HINFAHRT")
    HINFAHRT("HINFAHRT"),

    @SerializedName("RUECKFAHRT")
    RUECKFAHRT("RUECKFAHRT"),

    @SerializedName("HINRUECK")
    HINRUECK("HINRUECK");
}
