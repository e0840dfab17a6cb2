/*
 * Gson maps JSON to these three constants by their @SerializedName, and each value repeats the
 * same text.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class ReisekettenTypModel(val value: String) {
    @SerializedName("FREI")
    FREI("FREI"),

    @SerializedName("AUFTRAG")
    AUFTRAG("AUFTRAG"),

    @SerializedName("WIEDERHOLEND")
    WIEDERHOLEND("WIEDERHOLEND"),
}
