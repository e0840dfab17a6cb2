/*
 * Constants Gson reads from JSON "OPEN" or "CLOSED"; value holds the same string.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

enum class FahrzeugstatusModel(val value: String) {
    @SerializedName("OPEN")
    OPEN("OPEN"),

    @SerializedName("CLOSED")
    CLOSED("CLOSED"),
}
