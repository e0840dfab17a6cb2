/*
 * Network model of one connection section: departure and arrival time and place are required,
 * every other field is nullable with a null default, and the nested enum maps the JSON type
 * string.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class VerbindungsabschnittBestandModel(
    val abgangsDatum: ZonedDateTime,
    val abgangsOrt: OrtModel,
    val ankunftsDatum: ZonedDateTime,
    val ankunftsOrt: OrtModel,
    val produktGattung: ProduktGattungModel? = null,
    val typ: TypModel? = null,
    val garnetiaNummer: String? = null,
    val halte: List<HaltBestandModel>? = null,
    val richtung: String? = null,
    val nummer: Int? = null,
    val kurztext: String? = null,
    val mitteltext: String? = null,
    val langtext: String? = null,
    val velderen: Boolean? = null,
    val parallelZuege: List<ParallelZugBestandModel>? = null,
    val verfuegbareZeit: Int? = null,
) {
    enum class TypModel(val value: String) {
        /**
         * Gson reads and writes this constant as "FAHRZEUG", and value holds the same string.
         */
        @SerializedName("FAHRZEUG") FAHRZEUG("FAHRZEUG"),
    }
}
