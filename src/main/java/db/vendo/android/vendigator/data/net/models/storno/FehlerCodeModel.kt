/*
 * Lists the error codes a storno error response can carry, and Gson maps each JSON code string to
 * its constant through @SerializedName.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

/**
 * value repeats each constant's own name, so it always equals the wire string.
 */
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
