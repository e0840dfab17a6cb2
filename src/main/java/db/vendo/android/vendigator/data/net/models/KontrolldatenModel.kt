package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class KontrolldatenModel(
    val reisekartendaten: Boolean,

    val reisekartenanbieter: ReisekartenanbieterModel? = null,

    val reisekartenrechnung: Boolean? = null
) {

    /**
     * Werte: VISA, Amex, Mastercard, Degussa, AirPlus
     *
     */
    enum class ReisekartenanbieterModel(val value: String) {
        @SerializedName("VISA")
        VISA("VISA"),

        /**
         * Constant names are upper snake case, but the JSON strings keep mixed case, so AIR_PLUS
         * maps to AirPlus.
         */
        @SerializedName("Amex")
        AMEX("Amex"),

        @SerializedName("Mastercard")
        MASTERCARD("Mastercard"),

        @SerializedName("Degussa")
        DEGUSSA("Degussa"),

        @SerializedName("AirPlus")
        AIR_PLUS("AirPlus");

    }
}
