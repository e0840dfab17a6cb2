/*
 * Defines three constants that Gson serializes by their camel-case SerializedName strings.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

/** Values: einfacheFahrt,hinfahrt,rueckfahrt  */
@Suppress("EnumEntryName")
enum class FahrtrichtungModel(val value: String) {
    /**
     * Constant names differ from the JSON strings; value holds the JSON form, e.g. EINFACHE_FAHRT
     * has value einfacheFahrt.
     */
    @SerializedName("einfacheFahrt")
    EINFACHE_FAHRT("einfacheFahrt"),

    @SerializedName("hinfahrt")
    HINFAHRT("hinfahrt"),

    @SerializedName("rueckfahrt")
    RUECKFAHRT("rueckfahrt"),
}
