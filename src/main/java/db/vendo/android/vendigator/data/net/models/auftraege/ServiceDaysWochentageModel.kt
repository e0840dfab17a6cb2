/*
 * Lists seven weekday codes; Gson reads and writes each one under the same string it keeps in
 * value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a code outside these seven as null rather than failing.
 */
enum class ServiceDaysWochentageModel(val value: String) {
    @SerializedName("MO") MO("MO"),
    @SerializedName("DI") DI("DI"),
    @SerializedName("MI") MI("MI"),
    @SerializedName("DO") DO("DO"),
    @SerializedName("FR") FR("FR"),
    @SerializedName("SA") SA("SA"),
    @SerializedName("SO") SO("SO")
}
