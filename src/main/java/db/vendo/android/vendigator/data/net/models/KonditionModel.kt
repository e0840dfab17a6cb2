/*
 * Holds one condition from a network response as Gson-mapped fields. Its typ is limited to three
 * enum constants, and each constant's JSON name matches its value string.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class KonditionModel(
    val bezeichnung: String,
    val details: String,
    val textKurz: String,
    val typ: TypModel,
    val wichtig: Boolean
) {

    /**
     * Werte: INKLUSIVE, GUELTIGKEIT, NICHT_INKLUSIVE
     *
     */
    enum class TypModel(val value: String) {
        @SerializedName("INKLUSIVE")
        INKLUSIVE("INKLUSIVE"),

        @SerializedName("GUELTIGKEIT")
        GUELTIGKEIT("GUELTIGKEIT"),

        @SerializedName("NICHT_INKLUSIVE")
        NICHT_INKLUSIVE("NICHT_INKLUSIVE");

    }
}
