/*
 * Has a single constant, so Gson maps only the string UNBEKANNT.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

import com.google.gson.annotations.SerializedName

enum class PeltelinStatusModel(val value: String) {
    @SerializedName("UNBEKANNT") UNBEKANNT("UNBEKANNT"),
}
