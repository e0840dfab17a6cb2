/*
 * Gives Gson four status strings to parse, and each constant's value matches its @SerializedName
 * text exactly.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

enum class AusstattungsmerkmalStatusModel(val value: String) {
    @SerializedName("AVAILABLE") AVAILABLE("AVAILABLE"),
    @SerializedName("NOT_AVAILABLE") NOT_AVAILABLE("NOT_AVAILABLE"),
    @SerializedName("RESERVED") RESERVED("RESERVED"),
    @SerializedName("UNDEFINED") UNDEFINED("UNDEFINED")
}
