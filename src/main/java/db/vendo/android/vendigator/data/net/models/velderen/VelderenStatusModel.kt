/*
 * Lists three status values. Each constant's Gson serialized name equals its value string, so what
 * is parsed and what value returns match.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

enum class VelderenStatusModel(val value: String) {
    @SerializedName("MATCHES_SCHEDULE")
    MATCHES_SCHEDULE("MATCHES_SCHEDULE"),

    @SerializedName("DIFFERS_FROM_SCHEDULE")
    DIFFERS_FROM_SCHEDULE("DIFFERS_FROM_SCHEDULE"),

    @SerializedName("NO_SCHEDULE")
    NO_SCHEDULE("NO_SCHEDULE")
}
