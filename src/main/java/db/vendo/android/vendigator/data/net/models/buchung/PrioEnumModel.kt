/*
 * Two Gson-mapped priorities; each constant's value repeats the JSON name it serializes as.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

enum class PrioEnumModel(val value: String) {
    @SerializedName("HOCH")
    HOCH("HOCH"),

    @SerializedName("NORMAL")
    NORMAL("NORMAL")
}
