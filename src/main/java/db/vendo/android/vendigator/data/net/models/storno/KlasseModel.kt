/*
 * Constants _1 and _2 map through SerializedName to the JSON strings KLASSE_1 and KLASSE_2, which
 * value repeats.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class KlasseModel(val value: String) {
    @SerializedName("KLASSE_1")
    _1("KLASSE_1"),
    @SerializedName("KLASSE_2")
    _2("KLASSE_2")
}
