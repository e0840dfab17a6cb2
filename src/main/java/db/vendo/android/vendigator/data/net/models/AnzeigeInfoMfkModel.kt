/*
 * Network model pairing one AktionModel constant with a list of KarteModel and optional preisinfo
 * text.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class AnzeigeInfoMfkModel(
    val aktion: AktionModel,
    val karteList: List<KarteModel>,
    val preisinfo: String? = null
) {
    /**
     * Gson reads and writes each constant by the SerializedName string, which matches both its
     * name and its value.
     */
    enum class AktionModel(val value: String) {
        @SerializedName("NEUKAUF")
        NEUKAUF("NEUKAUF"),
        @SerializedName("REINE_EINLOESUNG")
        REINE_EINLOESUNG("REINE_EINLOESUNG"),
        @SerializedName("REST_MIT_NACHKAUF")
        REST_MIT_NACHKAUF("REST_MIT_NACHKAUF")
    }
}
