/*
 * Pairs a bezeichnung string with one of two catalogue categories.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

data class KatalogKonditionModel(
    val bezeichnung: String,
    val kategorisierung: KategorisierungModel,
) {
    enum class KategorisierungModel(val value: String) {
        @SerializedName("KATALOG_PRUEFEN_BUCHEN") BUCHEN("KATALOG_PRUEFEN_BUCHEN"),
        @SerializedName("KATALOG_PRUEFEN_BUCHEN_CHECK") BUCHEN_CHECK("KATALOG_PRUEFEN_BUCHEN_CHECK"),
    }
}
