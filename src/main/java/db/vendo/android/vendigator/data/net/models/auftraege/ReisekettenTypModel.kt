/*
 * Maps three wire strings to constants, and value repeats each name so the string is available
 * without Gson.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class ReisekettenTypModel(val value: String) {
    @SerializedName("FREI") FREI("FREI"),
    @SerializedName("AUFTRAG") AUFTRAG("AUFTRAG"),
    @SerializedName("WIEDERHOLEND") WIEDERHOLEND("WIEDERHOLEND")
}
