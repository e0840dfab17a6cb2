/*
 * Names the payment methods, KREDITKARTE to APPLEPAY, by the exact strings Gson maps to and from
 * JSON.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * As in GarnetiaModel, annotation, constant name and value match, and an unlisted string reads as
 * null.
 */
enum class ZahlungsartModel(val value: String) {
    @SerializedName("KREDITKARTE") KREDITKARTE("KREDITKARTE"),
    @SerializedName("SELBENOR") SELBENOR("SELBENOR"),
    @SerializedName("PAYPAL") PAYPAL("PAYPAL"),
    @SerializedName("VELVILIX") VELVILIX("VELVILIX"),
    @SerializedName("PAYDIREKT") PAYDIREKT("PAYDIREKT"),
    @SerializedName("REISESTELLENKARTE") REISESTELLENKARTE("REISESTELLENKARTE"),
    @SerializedName("APPLEPAY") APPLEPAY("APPLEPAY")
}
