/*
 * Lists the payment types; each constant's value string and Gson serialized name both equal its
 * own identifier.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the SerializedName text, so renaming a constant would not change the JSON, while value
 * gives code the same string.
 */
enum class ZahlungsartModel(val value: String) {
    @SerializedName("KREDITKARTE")
    KREDITKARTE("KREDITKARTE"),

    @SerializedName("SELBENOR")
    SELBENOR("SELBENOR"),

    @SerializedName("PAYPAL")
    PAYPAL("PAYPAL"),

    @SerializedName("VELVILIX")
    VELVILIX("VELVILIX"),

    @SerializedName("PAYDIREKT")
    PAYDIREKT("PAYDIREKT"),

    @SerializedName("REISESTELLENKARTE")
    REISESTELLENKARTE("REISESTELLENKARTE"),

    @SerializedName("APPLEPAY")
    APPLEPAY("APPLEPAY")
}
