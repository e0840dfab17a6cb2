/*
 * Enumerates seven day codes, MO through SO, and @SerializedName maps each one to the same JSON
 * string that value exposes as text.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

enum class ServiceDaysWochentageModel(val value: String) {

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
    SO("SO");
}
