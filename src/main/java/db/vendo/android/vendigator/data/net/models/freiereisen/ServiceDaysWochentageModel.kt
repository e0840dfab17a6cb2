/*
 * Lists seven weekday codes that Gson reads and writes through each constant's SerializedName
 * annotation.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class ServiceDaysWochentageModel(val value: String) {
    /**
     * The annotation string and value hold identical text, so value gives code the same string
     * Gson serializes.
     */
    @SerializedName("MO")
    MO("MO"),
    @SerializedName("DI")
    DI("DI"),
    @SerializedName("MI")
    MI("MI"),
    @SerializedName("DO")
    DO("DO"),
    @SerializedName("FR")
    FR("FR"),
    @SerializedName("SA")
    SA("SA"),
    @SerializedName("SO")
    SO("SO")
}
