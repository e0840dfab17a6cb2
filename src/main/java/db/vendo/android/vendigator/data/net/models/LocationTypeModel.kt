/*
 * Location kinds used in search filters and results; Gson maps each constant to its SerializedName
 * text, e.g. ST to "ST".
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class LocationTypeModel(val value: String) {
    @SerializedName("ALL")
    ALL("ALL"),

    @SerializedName("ADR")
    ADR("ADR"),

    @SerializedName("ST")
    ST("ST"),

    @SerializedName("POI")
    POI("POI")
}
