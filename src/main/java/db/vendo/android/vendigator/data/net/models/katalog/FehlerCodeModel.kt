/*
 * Enumerates error codes whose SerializedName JSON string matches both the constant name and its
 * value.
 */
package db.vendo.android.vendigator.data.net.models.katalog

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

    /**
     * Gson yields null, not UNBEKANNT, for a string no constant names.
     */
    @SerializedName("UNBEKANNT")
    UNBEKANNT("UNBEKANNT");


}
