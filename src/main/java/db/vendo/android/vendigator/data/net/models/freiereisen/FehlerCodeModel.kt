/*
 * Enumerates nine error codes, and each constant's value string and Gson serialized name equal its
 * own identifier. As a result, JSON text maps one-to-one onto constants.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

/**
 * Values: FATAL,TOKEN,EKTOKEN,GKKONTEXT,VALIDIERUNG,RETRY,FACHLICH,INKONSISTENT,UNBEKANNT
 */
enum class FehlerCodeModel(val value: String){
    /**
     * When Gson reads a string that matches none of these nine names, it yields null instead of a
     * constant.
     */
    @SerializedName("FATAL") FATAL("FATAL"),
    @SerializedName("TOKEN") TOKEN("TOKEN"),
    @SerializedName("EKTOKEN") EKTOKEN("EKTOKEN"),
    @SerializedName("GKKONTEXT") GKKONTEXT("GKKONTEXT"),
    @SerializedName("VALIDIERUNG") VALIDIERUNG("VALIDIERUNG"),
    @SerializedName("RETRY") RETRY("RETRY"),
    @SerializedName("FACHLICH") FACHLICH("FACHLICH"),
    @SerializedName("INKONSISTENT") INKONSISTENT("INKONSISTENT"),
    @SerializedName("UNBEKANNT") UNBEKANNT("UNBEKANNT");
}
