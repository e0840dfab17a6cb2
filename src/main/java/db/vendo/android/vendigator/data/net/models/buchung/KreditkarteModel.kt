/*
 * Data model of a stored card: type, masked number and expiry month and year are required, while
 * the other four fields default to null. Month and type are limited to enums whose serialized
 * names equal their value strings.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

data class KreditkarteModel(
    val kreditkartentyp: KreditkartentypModel,
    val maskiertepan: String,
    val ablaufmonat: AblaufmonatModel,
    val ablaufjahr: String,
    val ppan: String? = null,
    val kreditkarteninhaber: String? = null,
    val zfkkDaten: ZfkkDatenModel? = null,
    val renrevelId: String? = null
) {
    /**
     * Twelve constants cover months 01 to 12 with a leading zero. The underscore prefix is needed
     * because a Kotlin identifier cannot begin with a digit, and an input such as "1" without the
     * zero matches no constant.
     */
    enum class AblaufmonatModel(val value: String) {

        @SerializedName(value = "01")
        _01("01"),

        @SerializedName(value = "02")
        _02("02"),

        @SerializedName(value = "03")
        _03("03"),

        @SerializedName(value = "04")
        _04("04"),

        @SerializedName(value = "05")
        _05("05"),

        @SerializedName(value = "06")
        _06("06"),

        @SerializedName(value = "07")
        _07("07"),

        @SerializedName(value = "08")
        _08("08"),

        @SerializedName(value = "09")
        _09("09"),

        @SerializedName(value = "10")
        _10("10"),

        @SerializedName(value = "11")
        _11("11"),

        @SerializedName(value = "12")
        _12("12");
    }

    /**
     * The value property repeats each SerializedName, so code that needs the wire form, for
     * example "V", can read it without Gson.
     */
    enum class KreditkartentypModel(val value: String) {

        @SerializedName(value = "A")
        A("A"),

        @SerializedName(value = "D")
        D("D"),

        @SerializedName(value = "M")
        M("M"),

        @SerializedName(value = "U")
        U("U"),

        @SerializedName(value = "V")
        V("V");
    }
}
