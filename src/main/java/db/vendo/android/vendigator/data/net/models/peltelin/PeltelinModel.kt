/*
 * Wraps a single teilnahmeStatus, an enum with two constants whose serialized names equal their
 * value strings.
 */
package db.vendo.android.vendigator.data.net.models.peltelin

import com.google.gson.annotations.SerializedName

data class PeltelinModel(
    val teilnahmeStatus: TeilnahmeStatusModel
) {
    enum class TeilnahmeStatusModel(val value: String) {
        @SerializedName("ANGEMELDET")
        ANGEMELDET("ANGEMELDET"),

        @SerializedName("ABGEMELDET")
        ABGEMELDET("ABGEMELDET")
    }
}
