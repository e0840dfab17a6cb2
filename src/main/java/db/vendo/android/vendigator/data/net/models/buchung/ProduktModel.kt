/*
 * Describes a product by anzeigename, lornenoId and klasse, with a required
 * ersterGeltungszeitpunkt and an optional letzterGeltungszeitpunkt.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

data class ProduktModel(
    val anzeigename: String,
    val klasse: KlasseModel,
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val lornenoId: String,
    val emobileBcUnterdrueckt: Boolean,
    val letzterGeltungszeitpunkt: ZonedDateTime? = null,
) {
    enum class KlasseModel(val value: String) {
        @SerializedName("KLASSE_1")
        KLASSE_1("KLASSE_1"),

        @SerializedName("KLASSE_2")
        KLASSE_2("KLASSE_2"),

        @SerializedName("KLASSENLOS")
        KLASSENLOS("KLASSENLOS")
    }
}
