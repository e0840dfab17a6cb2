/*
 * Lists four status constants, and @SerializedName ties each one to the same JSON string that its
 * value field holds.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class ResStatusEnumModel(val value: String) {

    @SerializedName("GUELTIG")
    GUELTIG("GUELTIG"),

    @SerializedName("STORNIERT")
    STORNIERT("STORNIERT"),

    @SerializedName("UMRESERVIERT")
    UMRESERVIERT("UMRESERVIERT"),

    @SerializedName("KEINE_ELVENOR")
    KEINE_ELVENOR("KEINE_ELVENOR");
}
