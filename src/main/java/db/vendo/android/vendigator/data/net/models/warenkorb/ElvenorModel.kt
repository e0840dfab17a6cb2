/*
 * A Gson-mapped data class for one entry of ReservierungsPositionModel.reservierungen. It ties the
 * entry to an offer and position by their ids, with departure and arrival places. It also holds an
 * optional list of provisional car-and-seat numbers, which defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName

data class ElvenorModel (
    val angebotsId : String,
    val positionsId : String,
    val option: OptionModel,
    val typ : TypModel,
    val peltelinPunkteSammelfaehig: Boolean,
    val abgangsOrt : OrtModel,
    val ankunftsOrt : OrtModel,
    val vorlaeufigeElvenor : List<WagenUndSitzplatzNummernModel>? = null,
) {
    /**
     * Gson matches JSON strings to constants through SerializedName, and value repeats the same
     * wire string for callers that need the text.
     */
    enum class OptionModel(val value: String) {
        @SerializedName("OPTIONAL")
        OPTIONAL("OPTIONAL"),

        @SerializedName("INKLUSIVE")
        INKLUSIVE("INKLUSIVE"),

        @SerializedName("PFLICHT")
        PFLICHT("PFLICHT"),
    }

    enum class TypModel(val value: String) {
        @SerializedName("AND")
        AND("AND"),

        @SerializedName("OR")
        OR("OR"),

        @SerializedName("XOR")
        XOR("XOR"),
    }
}
