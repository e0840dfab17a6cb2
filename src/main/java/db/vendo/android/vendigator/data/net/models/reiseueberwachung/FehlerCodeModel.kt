/*
 * Enumerates the error codes a response can carry, with each constant matched to the identical
 * JSON string through Gson's SerializedName annotation.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

import com.google.gson.annotations.SerializedName

/**
 * value repeats the serialized name, so callers can get the wire string without reading the
 * annotation.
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
    UNBEKANNT("UNBEKANNT"),
}
