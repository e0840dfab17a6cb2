/*
 * Enumerates three values, MOB, WEB and WEDER_NOCH, each bound to its own JSON name for Gson.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class MaterialisierungsartModel(val value: String) {
    @SerializedName("MOB")
    MOB("MOB"),

    @SerializedName("WEB")
    WEB("WEB"),

    @SerializedName("WEDER_NOCH")
    WEDER_NOCH("WEDER_NOCH")
}
