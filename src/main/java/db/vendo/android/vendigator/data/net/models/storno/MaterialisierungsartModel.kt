/*
 * Three constants, each bound by SerializedName to a JSON string equal to its name and repeated in
 * value.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class MaterialisierungsartModel(val value: String) {
    @SerializedName("MOB")
    MOB("MOB"),
    @SerializedName("WEB")
    WEB("WEB"),
    @SerializedName("WEDER_NOCH")
    WEDER_NOCH("WEDER_NOCH")
}
