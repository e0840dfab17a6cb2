/*
 * Lists the reservation statuses of a stock record, each tied to its JSON string by Gson's
 * annotation.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class ResStatusEnumBestandModel(val value: kotlin.String) {

    @SerializedName("GUELTIG")
    GUELTIG("GUELTIG"),

    @SerializedName("KEINE_ELVENOR")
    KEINE_ELVENOR("KEINE_ELVENOR")
}
