/*
 * Reisekette kinds, which Gson maps from the strings FREI, AUFTRAG or WIEDERHOLEND through
 * @SerializedName.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class ReisekettenTypModel(val value: String) {
    @SerializedName("FREI")
    FREI("FREI"),

    @SerializedName("AUFTRAG")
    AUFTRAG("AUFTRAG"),

    @SerializedName("WIEDERHOLEND")
    WIEDERHOLEND("WIEDERHOLEND");
}
