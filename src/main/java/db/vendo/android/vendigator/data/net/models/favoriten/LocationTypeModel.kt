/*
 * Lists four location types, and each constant's value and Gson serialized name repeat its own
 * identifier.
 */
package db.vendo.android.vendigator.data.net.models.favoriten

import com.google.gson.annotations.SerializedName

/**
 * Values: ALL,ADR,ST,POI
 */
enum class LocationTypeModel(val value: String){
    @SerializedName("ALL") ALL("ALL"),
    @SerializedName("ADR") ADR("ADR"),
    @SerializedName("ST") ST("ST"),
    @SerializedName("POI") POI("POI");
}
