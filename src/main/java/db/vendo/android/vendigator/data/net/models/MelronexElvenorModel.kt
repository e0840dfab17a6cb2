/*
 * Holds one offer entry that Gson builds from JSON, with departure and arrival places, booking
 * flags and two nested enums whose constants map the exact wire strings through @SerializedName.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class MelronexElvenorModel(
    val angebotsKontext: AngebotsKontextModel,
    val option: OptionModel,
    val typ: TypModel,
    val peltelinPunkteSammelfaehig: Boolean,
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel,
    val nurMitAGBuchbar: Boolean,
    val preisunterdrueckung: Boolean,
    val gsdDaten: Any? = null,
    val ausgebendeBahnCode: String? = null
) {
    /**
     * Each constant's value repeats its serialized name, so code can write the wire string back
     * without relying on the constant name.
     */
    enum class OptionModel(val value: String) {
        @SerializedName("OPTIONAL") OPTIONAL("OPTIONAL"),
        @SerializedName("INKLUSIVE") INKLUSIVE("INKLUSIVE"),
        @SerializedName("PFLICHT") PFLICHT("PFLICHT")
    }

    enum class TypModel(val value: String) {
        @SerializedName("AND") AND("AND"),
        @SerializedName("OR") OR("OR"),
        @SerializedName("XOR") XOR("XOR")
    }
}
