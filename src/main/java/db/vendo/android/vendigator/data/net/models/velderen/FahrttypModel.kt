/*
 * Gives Gson seventeen constants to parse from JSON, and FahrtreferenzModel stores one of them as
 * its typ.
 */
package db.vendo.android.vendigator.data.net.models.velderen

import com.google.gson.annotations.SerializedName

enum class FahrttypModel(val value: String) {
    @SerializedName("HIGH_SPEED_TRAIN") HIGH_SPEED_TRAIN("HIGH_SPEED_TRAIN"),
    @SerializedName("INTERCITY_TRAIN") INTERCITY_TRAIN("INTERCITY_TRAIN"),
    @SerializedName("INTER_REGIONAL_TRAIN") INTER_REGIONAL_TRAIN("INTER_REGIONAL_TRAIN"),
    @SerializedName("REGIONAL_TRAIN") REGIONAL_TRAIN("REGIONAL_TRAIN"),
    @SerializedName("CITY_TRAIN") CITY_TRAIN("CITY_TRAIN"),
    @SerializedName("SUBWAY") SUBWAY("SUBWAY"),
    @SerializedName("TRAM") TRAM("TRAM"),
    @SerializedName("BUS") BUS("BUS"),
    @SerializedName("FERRY") FERRY("FERRY"),
    @SerializedName("FLIGHT") FLIGHT("FLIGHT"),
    @SerializedName("CAR") CAR("CAR"),
    @SerializedName("TAXI") TAXI("TAXI"),
    @SerializedName("SHUTTLE") SHUTTLE("SHUTTLE"),
    @SerializedName("BIKE") BIKE("BIKE"),
    @SerializedName("SCOOTER") SCOOTER("SCOOTER"),
    @SerializedName("WALK") WALK("WALK"),
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN")
}
