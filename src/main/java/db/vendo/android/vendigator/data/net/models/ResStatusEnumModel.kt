/*
 * Lists reservation states; each constant's SerializedName and value repeat its own name, so Gson
 * reads and writes the same text.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class ResStatusEnumModel(val value: String) {
    @SerializedName("GUELTIG")
    GUELTIG("GUELTIG"),

    @SerializedName("STORNIERT")
    STORNIERT("STORNIERT"),

    @SerializedName("UMRESERVIERT")
    UMRESERVIERT("UMRESERVIERT"),

    @SerializedName("KEINE_ELVENOR")
    KEINE_ELVENOR("KEINE_ELVENOR")
}
