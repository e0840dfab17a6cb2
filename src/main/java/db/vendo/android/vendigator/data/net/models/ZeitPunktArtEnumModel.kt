/*
 * Distinguishes departure from arrival; each constant's value matches its Gson SerializedName
 * string.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class ZeitPunktArtEnumModel(val value: String) {
    @SerializedName("ABFAHRT")
    ABFAHRT("ABFAHRT"),
    @SerializedName("ANKUNFT")
    ANKUNFT("ANKUNFT")
}
