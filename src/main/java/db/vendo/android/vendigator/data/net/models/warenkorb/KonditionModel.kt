/*
 * Holds one condition entry with three texts, a TypModel and a boolean wichtig flag, for Gson to
 * fill from JSON.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

data class KonditionModel(
    val bezeichnung: String,
    val details: String,
    val textKurz: String,
    val typ: TypModel,
    val wichtig: Boolean
) {
    /**
     * Gson matches JSON strings to constants by SerializedName, and value repeats that same string
     * for code use.
     */
    enum class TypModel(val value: String) {
        @SerializedName("INKLUSIVE")
        INKLUSIVE("INKLUSIVE"),

        @SerializedName("GUELTIGKEIT")
        GUELTIGKEIT("GUELTIGKEIT"),

        @SerializedName("NICHT_INKLUSIVE")
        NICHT_INKLUSIVE("NICHT_INKLUSIVE")
    }
}
