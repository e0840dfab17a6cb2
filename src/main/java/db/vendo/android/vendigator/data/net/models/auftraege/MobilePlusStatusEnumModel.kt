/*
 * Lists six Mobile Plus states that Gson reads from their SerializedName strings, and value holds
 * that same string for use outside Gson.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

/**
 * Gson matches constants by name, not position, so reordering them leaves JSON parsing unchanged
 * but alters ordinal values and compareTo results.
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
    ANZAHL_UEBERSCHRITTEN("ANZAHL_UEBERSCHRITTEN"),
}
