/*
 * Lists the three travel chain types that Gson maps from JSON strings.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

/**
 * Enumeration of ReisekettenTyp
 */
enum class ReisekettenTypModel(val value: kotlin.String) {
    /**
     * The annotation and value match, so value yields the JSON form.
     */
    @SerializedName("FREI")
    FREI("FREI"),

    @SerializedName("AUFTRAG")
    AUFTRAG("AUFTRAG"),

    @SerializedName("WIEDERHOLEND")
    WIEDERHOLEND("WIEDERHOLEND"),
}
