/*
 * Lists fifteen constants that Gson fills from JSON strings, and AusstattungsmerkmalModel pairs
 * one of them with an AusstattungsmerkmalStatusModel.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

enum class AusstattungsartModel(val value: String) {
    @SerializedName("BISTRO") BISTRO("BISTRO"),
    @SerializedName("AIR_CONDITION") AIR_CONDITION("AIR_CONDITION"),
    @SerializedName("BIKE_SPACE") BIKE_SPACE("BIKE_SPACE"),
    @SerializedName("WHEELCHAIR_SPACE") WHEELCHAIR_SPACE("WHEELCHAIR_SPACE"),
    @SerializedName("TOILET_WHEELCHAIR") TOILET_WHEELCHAIR("TOILET_WHEELCHAIR"),
    @SerializedName("ZONE_MULTI_PURPOSE") ZONE_MULTI_PURPOSE("ZONE_MULTI_PURPOSE"),
    @SerializedName("BOARDING_AID") BOARDING_AID("BOARDING_AID"),
    @SerializedName("CABIN_INFANT") CABIN_INFANT("CABIN_INFANT"),
    @SerializedName("ZONE_QUIET") ZONE_QUIET("ZONE_QUIET"),
    @SerializedName("ZONE_FAMILY") ZONE_FAMILY("ZONE_FAMILY"),
    @SerializedName("INFO") INFO("INFO"),
    @SerializedName("SEATS_SEVERELY_DISABLED") SEATS_SEVERELY_DISABLED("SEATS_SEVERELY_DISABLED"),
    @SerializedName("SEATS_BAHN_COMFORT") SEATS_BAHN_COMFORT("SEATS_BAHN_COMFORT"),
    @SerializedName("SEATS_LUFTHANSA_EXPRESS_RAIL") SEATS_LUFTHANSA_EXPRESS_RAIL("SEATS_LUFTHANSA_EXPRESS_RAIL"),
    @SerializedName("WIFI") WIFI("WIFI")
}
