/*
 * Lists three orientations; each constant's Gson SerializedName and value field hold the identical
 * uppercase string.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

enum class FahrzeugorientierungModel(val value: String) {
    @SerializedName("FORWARDS")
    FORWARDS("FORWARDS"),

    @SerializedName("BACKWARDS")
    BACKWARDS("BACKWARDS"),

    @SerializedName("UNDEFINED")
    UNDEFINED("UNDEFINED"),
}
