package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Kreditkarte mit PPAN
 *
 */
data class KreditkarteMitPPANModel(
    val kreditkartentyp: KreditkartentypModel,

    val maskiertepan: String,

    val ablaufmonat: AblaufmonatModel,

    val ablaufjahr: String,

    val ppan: String,

    val kreditkarteninhaber: String? = null,

    val zfkkDaten: ZfkkDatenModel? = null
) {

    /**
     * Zweistelliger Monat der Ablaufzeit
     *
     */
    enum class AblaufmonatModel(val value: String) {
        /**
         * The leading underscore makes each two-digit month string usable as an identifier, and
         * the zero-padded JSON value such as "03" is what maps to _03.
         */
        @SerializedName("01")
        _01("01"),

        @SerializedName("02")
        _02("02"),

        @SerializedName("03")
        _03("03"),

        @SerializedName("04")
        _04("04"),

        @SerializedName("05")
        _05("05"),

        @SerializedName("06")
        _06("06"),

        @SerializedName("07")
        _07("07"),

        @SerializedName("08")
        _08("08"),

        @SerializedName("09")
        _09("09"),

        @SerializedName("10")
        _10("10"),

        @SerializedName("11")
        _11("11"),

        @SerializedName("12")
        _12("12");

    }

    /**
     * Kreditkartentyp
     * Werte: A, D, M, V, U
     *
     */
    enum class KreditkartentypModel(val value: String) {
        @SerializedName("A")
        A("A"),

        @SerializedName("D")
        D("D"),

        @SerializedName("M")
        M("M"),

        @SerializedName("V")
        V("V"),

        @SerializedName("U")
        U("U");

    }
}
