/*
 * Maps the lower-camel-case JSON direction strings to constants, while value keeps each string for
 * sending it back out.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class FahrtrichtungModel(val value: String) {
    @SerializedName("einfacheFahrt")
    EINFACHE_FAHRT("einfacheFahrt"),

    @SerializedName("hinfahrt")
    HINFAHRT("hinfahrt"),

    @SerializedName("rueckfahrt")
    RUECKFAHRT("rueckfahrt"),
}
