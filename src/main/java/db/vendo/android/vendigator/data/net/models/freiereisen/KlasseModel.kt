/*
 * Maps the wire strings KLASSE_1 and KLASSE_2 to the enum constants _1 and _2.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class KlasseModel(val value: String) {
    @SerializedName("KLASSE_1") _1("KLASSE_1"),
    @SerializedName("KLASSE_2") _2("KLASSE_2");
}
