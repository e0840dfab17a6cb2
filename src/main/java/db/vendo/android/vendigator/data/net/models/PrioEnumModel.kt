/*
 * Gson maps the JSON strings HOCH and NORMAL to these constants, and value repeats each name.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class PrioEnumModel(val value: String) {
    @SerializedName(value = "HOCH") HOCH("HOCH"),
    @SerializedName(value = "NORMAL") NORMAL("NORMAL"),
}
