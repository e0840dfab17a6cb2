/*
 * Two constants that Gson reads and writes by @SerializedName, which equals each constant's value
 * string.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

enum class KlasseModel(val value: String) {
    @SerializedName("KLASSE_1")
    _1("KLASSE_1"),
    @SerializedName("KLASSE_2")
    _2("KLASSE_2")
}
