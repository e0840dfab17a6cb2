/*
 * Six constants, each bound by SerializedName to a JSON string equal to its name and repeated in
 * value. When Gson reads a string that matches none of them, it yields null rather than throwing,
 * so a reader of this type should expect null.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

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
