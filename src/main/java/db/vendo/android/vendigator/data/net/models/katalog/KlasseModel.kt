/*
 * Class enum; each constant's Gson name and value string both equal the constant's own name.
 */
package db.vendo.android.vendigator.data.net.models.katalog

import com.google.gson.annotations.SerializedName

enum class KlasseModel(val value: String) {
    @SerializedName("KLASSE_1") KLASSE_1("KLASSE_1"),
    @SerializedName("KLASSE_2") KLASSE_2("KLASSE_2"),
    @SerializedName("KLASSENLOS") KLASSENLOS("KLASSENLOS"),
}
