/*
 * Lists the payment types the catalog data knows; Gson maps each JSON string to its constant
 * through the SerializedName annotation.
 */
package db.vendo.android.vendigator.data.net.models.katalog

import com.google.gson.annotations.SerializedName

/**
 * Each value repeats its SerializedName text, so code outside Gson gets the same string.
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
