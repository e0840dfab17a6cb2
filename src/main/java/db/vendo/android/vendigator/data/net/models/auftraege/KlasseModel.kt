/*
 * Enum whose constants Gson reads and writes as the same string each one also keeps in value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

enum class KlasseModel(val value: String) {

  @SerializedName("KLASSE_1") _1("KLASSE_1"),
  @SerializedName("KLASSE_2") _2("KLASSE_2"),

}
