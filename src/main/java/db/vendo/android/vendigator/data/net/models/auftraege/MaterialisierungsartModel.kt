/*
 * Names three materialisation kinds; each SerializedName equals the constant's value, so value
 * yields the same string Gson reads and writes.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class MaterialisierungsartModel(val value: String) {
    @SerializedName("MOB")
    MOB("MOB"),

    @SerializedName("WEB")
    WEB("WEB"),

    @SerializedName("WEDER_NOCH")
    WEDER_NOCH("WEDER_NOCH"),
}
