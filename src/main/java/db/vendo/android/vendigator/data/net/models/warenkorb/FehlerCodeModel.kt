/*
 * Lists nine error codes as a closed enum, and each Gson SerializedName matches its constant's
 * value string.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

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
     * UNBEKANNT is declared like the other constants; nothing here maps codes outside the list to
     * it.
     */
    @SerializedName("UNBEKANNT")
    UNBEKANNT("UNBEKANNT");
}
