/*
 * Error codes that Gson reads from JSON strings: each constant's SerializedName equals its value,
 * so a payload "RETRY" becomes RETRY and value gives "RETRY" back as raw text.
 */
package db.vendo.android.vendigator.data.net.models.errorreport

import com.google.gson.annotations.SerializedName

enum class FehlerCodeModel(val value: String) {
    @SerializedName("FATAL")
    FATAL("FATAL"),

    @SerializedName("TOKEN")
    TOKEN("TOKEN"),

    @SerializedName("EKTOKEN")
    EKTOKEN("EKTOKEN"),

    @SerializedName("GKKONTEXT")
    GKKONTEXT("GKKONTEXT"),

    @SerializedName("VALIDIERUNG")
    VALIDIERUNG("VALIDIERUNG"),

    @SerializedName("RETRY")
    RETRY("RETRY"),

    @SerializedName("FACHLICH")
    FACHLICH("FACHLICH"),

    @SerializedName("INKONSISTENT")
    INKONSISTENT("INKONSISTENT"),

    @SerializedName("UNBEKANNT")
    UNBEKANNT("UNBEKANNT")
}
