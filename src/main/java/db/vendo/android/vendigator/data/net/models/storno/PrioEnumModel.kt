/*
 * Two constants, HOCH and NORMAL, are mapped by SerializedName to JSON strings equal to their
 * names.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class PrioEnumModel(val value: String) {
    @SerializedName("HOCH")
    HOCH("HOCH"),
    @SerializedName("NORMAL")
    NORMAL("NORMAL")
}
