/*
 * Lists reservation statuses for Gson, adding STORNIERT and UMRESERVIERT to the two in
 * ResStatusEnumBestandModel. Each constant's value equals its JSON string.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class ResStatusEnumModel(val value: kotlin.String) {

    @SerializedName("GUELTIG")
    GUELTIG("GUELTIG"),

    @SerializedName("STORNIERT")
    STORNIERT("STORNIERT"),

    @SerializedName("UMRESERVIERT")
    UMRESERVIERT("UMRESERVIERT"),

    @SerializedName("KEINE_ELVENOR")
    KEINE_ELVENOR("KEINE_ELVENOR")
}
