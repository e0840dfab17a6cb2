/*
 * Network model pairing a token string with a KreditkartentypModel constant.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class ApplePayModel(
    val token: String,
    val kreditkartentyp: KreditkartentypModel
) {
    /**
     * Gson maps the JSON strings "V" and "M" to these constants, and value holds the same string.
     */
    enum class KreditkartentypModel(val value: String) {
        @SerializedName("V")
        V("V"),
        @SerializedName("M")
        M("M")
    }
}
