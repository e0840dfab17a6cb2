/*
 * Enumerates seven weekday codes; Gson reads and writes each constant by its SerializedName, which
 * equals the code kept in value.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class ServiceDaysWochentageModel(val value: String) {
    @SerializedName("MO") MO("MO"),
    @SerializedName("DI") DI("DI"),
    @SerializedName("MI") MI("MI"),
    @SerializedName("DO") DO("DO"),
    @SerializedName("FR") FR("FR"),
    @SerializedName("SA") SA("SA"),
    @SerializedName("SO") SO("SO")
}
