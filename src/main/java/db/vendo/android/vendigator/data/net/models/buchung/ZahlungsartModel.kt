/*
 * Enumerates payment methods; Gson maps each constant to the same uppercase string that its value
 * holds.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

enum class ZahlungsartModel (val value: String) {
    @SerializedName(value = "KREDITKARTE") KREDITKARTE("KREDITKARTE"),
    @SerializedName(value = "SELBENOR") SELBENOR("SELBENOR"),
    @SerializedName(value = "PAYPAL") PAYPAL("PAYPAL"),
    @SerializedName(value = "VELVILIX") VELVILIX("VELVILIX"),
    @SerializedName(value = "PAYDIREKT") PAYDIREKT("PAYDIREKT"),
    @SerializedName(value = "REISESTELLENKARTE") REISESTELLENKARTE("REISESTELLENKARTE"),
    @SerializedName(value = "APPLEPAY") APPLEPAY("APPLEPAY");
}
