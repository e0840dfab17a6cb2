/*
 * Lists the order types; Gson reads and writes each constant by its SerializedName string, which
 * equals its value.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

/**
 * Typ des Auftrags
 */
enum class AuftragstypModel(val value: String) {
    /**
     * Gson turns a JSON string that matches none of these names into null.
     */
    @SerializedName("TORTATRA")
    TORTATRA("TORTATRA"),

    @SerializedName("REISE")
    REISE("REISE"),

    @SerializedName("ZEITKARTE")
    ZEITKARTE("ZEITKARTE"),

    @SerializedName("KATALOGREISE")
    KATALOGREISE("KATALOGREISE"),

    @SerializedName("CROSSSELL")
    CROSSSELL("CROSSSELL")
}
