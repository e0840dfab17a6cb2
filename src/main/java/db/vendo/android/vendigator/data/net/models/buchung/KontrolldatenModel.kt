/*
 * Data model with one required Boolean, an optional card provider and an optional Boolean; the
 * last two default to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

data class KontrolldatenModel(
    val reisekartendaten: Boolean,
    val reisekartenanbieter: ReisekartenanbieterModel? = null,
    val reisekartenrechnung: Boolean? = null
) {
    /**
     * Gson reads and writes each constant by its SerializedName, which must match exactly, so a
     * provider string outside these five, or "visa" in other case, maps to no constant.
     */
    enum class ReisekartenanbieterModel(val value: String) {

        @SerializedName(value = "VISA")
        VISA("VISA"),

        @SerializedName(value = "Amex")
        AMEX("Amex"),

        @SerializedName(value = "Mastercard")
        MASTERCARD("Mastercard"),

        @SerializedName(value = "Degussa")
        DEGUSSA("Degussa"),

        @SerializedName(value = "AirPlus")
        AIR_PLUS("AirPlus");
    }
}
