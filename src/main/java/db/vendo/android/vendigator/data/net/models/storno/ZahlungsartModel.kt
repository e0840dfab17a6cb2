/*
 * Gson maps each JSON string to its constant through @SerializedName; value repeats that string
 * for use outside Gson.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class ZahlungsartModel(val value: String) {
    /**
     * Keep each annotation and its value string identical.
     */
    @SerializedName("kreditkarte")
    KREDITKARTE("kreditkarte"),

    @SerializedName("paypal")
    PAYPAL("paypal"),

    @SerializedName("velvilix")
    VELVILIX("velvilix"),

    @SerializedName("paydirekt")
    PAYDIREKT("paydirekt"),

    @SerializedName("selbenor")
    SELBENOR("selbenor"),

    @SerializedName("applepay")
    APPLEPAY("applepay")
}
