/*
 * Gson maps the wire strings N and J onto the matching enum constants through SerializedName.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

import com.google.gson.annotations.SerializedName

enum class SingleOptInStatusModel(val value: String) {
    @SerializedName("N") N("N"),
    @SerializedName("J") J("J");
}
