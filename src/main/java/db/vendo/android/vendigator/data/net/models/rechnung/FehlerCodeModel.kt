/*
 * Error codes for the rechnung models, each constant holding its own name as value.
 */
package db.vendo.android.vendigator.data.net.models.rechnung

import com.google.gson.annotations.SerializedName

enum class FehlerCodeModel(val value: String) {

    /**
     * Gson maps each constant by its SerializedName string, and an unmatched incoming string gives
     * null, not UNBEKANNT.
     */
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
