/*
 * Constants Gson reads from JSON "N", "J" or "U"; value holds the same string.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

import com.google.gson.annotations.SerializedName

enum class DoubleOptInStatusModel(val value: String) {
    @SerializedName("N") N("N"),
    @SerializedName("J") J("J"),
    @SerializedName("U") U("U");
}
