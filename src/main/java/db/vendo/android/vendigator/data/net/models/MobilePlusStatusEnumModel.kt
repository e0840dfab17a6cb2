/*
 * Lists six status constants that Gson reads from matching JSON strings, and each constant also
 * keeps that string in value.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * The value text equals the SerializedName text, so serialized output and value lookups use the
 * same string.
 */
enum class MobilePlusStatusEnumModel(val value: String) {
    @SerializedName("KEINE_MATERIALISIERUNG_MOEGLICH")
    KEINE_MATERIALISIERUNG_MOEGLICH("KEINE_MATERIALISIERUNG_MOEGLICH"),

    @SerializedName("KEIN_MOBILEPLUS")
    KEIN_MOBILEPLUS("KEIN_MOBILEPLUS"),

    @SerializedName("GLEICHE_DEVICEID")
    GLEICHE_DEVICEID("GLEICHE_DEVICEID"),

    @SerializedName("ERSTMATERIALISIERUNG_NOTWENDIG")
    ERSTMATERIALISIERUNG_NOTWENDIG("ERSTMATERIALISIERUNG_NOTWENDIG"),

    @SerializedName("ABWEICHENDE_DEVICEID")
    ABWEICHENDE_DEVICEID("ABWEICHENDE_DEVICEID"),

    @SerializedName("ANZAHL_UEBERSCHRITTEN")
    ANZAHL_UEBERSCHRITTEN("ANZAHL_UEBERSCHRITTEN")
}
