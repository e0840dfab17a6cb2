/*
 * Pairs one action from a fixed set with a list of cards and an optional price text that defaults
 * to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

data class AnzeigeInfoMfkModel(
        val aktion: AktionModel,
        val karteList: List<KarteModel>,
        val preisinfo: String? = null
) {
    /**
     * Each constant's value equals its Gson serialized name.
     */
    enum class AktionModel(val value: String) {
        @SerializedName("NEUKAUF")
        NEUKAUF("NEUKAUF"),

        @SerializedName("REINE_EINLOESUNG")
        REINE_EINLOESUNG("REINE_EINLOESUNG"),

        @SerializedName("REST_MIT_NACHKAUF")
        REST_MIT_NACHKAUF("REST_MIT_NACHKAUF");
    }
}
