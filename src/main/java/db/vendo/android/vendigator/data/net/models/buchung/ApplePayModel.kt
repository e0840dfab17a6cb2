/*
 * Holds an Apple Pay payment token together with the card-provider type, for JSON mapping with
 * Gson.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

/**
 * Apple-Pay-Daten
 */
data class ApplePayModel (
    /** Apple-Payment-Token */
    val token: String,
    /** Typ des Kreditkartenanbieters */
    val kreditkartentyp: KreditkartentypModel
) {
    /**
     * Gson reads and writes each constant by its SerializedName string, which matches value.
     */
    enum class KreditkartentypModel(val value: String) {
        @SerializedName("V")
        V("V"),
        @SerializedName("M")
        M("M")
    }
}
