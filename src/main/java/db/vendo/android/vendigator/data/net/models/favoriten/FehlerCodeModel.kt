/*
 * The same nine codes as the errorreport enum but a distinct type, so the two are not
 * interchangeable in Kotlin; Gson reads each constant from its SerializedName, which equals value.
 */
package db.vendo.android.vendigator.data.net.models.favoriten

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
