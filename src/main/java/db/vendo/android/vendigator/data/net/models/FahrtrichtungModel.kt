/*
 * Enum of three constants whose camel-case JSON names Gson reads and writes, each repeated in
 * value.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class FahrtrichtungModel(val value: String) {
    @SerializedName("einfacheFahrt") EINFACHE_FAHRT("einfacheFahrt"),
    @SerializedName("hinfahrt") HINFAHRT("hinfahrt"),
    @SerializedName("rueckfahrt") RUECKFAHRT("rueckfahrt"),
}
