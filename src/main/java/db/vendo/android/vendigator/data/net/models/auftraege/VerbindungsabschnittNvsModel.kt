/*
 * Data class for one leg of a connection: its type, duration, departure and arrival times and
 * places, stops and parallel trains. The trailing fields are nullable and default to null, so code
 * that builds it directly may leave them out.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/** Eintrag mit detaillierten Informationen zum Verbindungsabschnitt */
data class VerbindungsabschnittNvsModel(
    val typ: TypModel,
    val abschnittsDauer: Int,
    val abgangsDatum: ZonedDateTime,
    val abgangsOrt: OrtNvsModel,
    val ankunftsDatum: ZonedDateTime,
    val ankunftsOrt: OrtNvsModel,
    val halte: List<HaltNvsModel>,
    val velderen: Boolean,
    val parallelZuege: List<ParallelZugModel>,
    val produktGattung: ProduktGattungModel? = null,
    val garnetiaNummer: String? = null,
    val ezAbgangsDatum: ZonedDateTime? = null,
    val ezAnkunftsDatum: ZonedDateTime? = null,
    val nummer: Int? = null,
    val wellerexId: String? = null,
    val kurztext: String? = null,
    val langtext: String? = null,
    val verfuegbareZeit: Int? = null
) {
    enum class TypModel(val value: String)  {
        @SerializedName("FUSSWEG")   FUSSWEG("FUSSWEG"),
        @SerializedName("FAHRZEUG")  FAHRZEUG("FAHRZEUG"),
        @SerializedName("TRANSFER")  TRANSFER("TRANSFER"),
        @SerializedName("FAHRRAD")   FAHRRAD("FAHRRAD"),
        @SerializedName("AUTO")      AUTO("AUTO"),
        @SerializedName("CHECKIN")   CHECKIN("CHECKIN"),
        @SerializedName("CHECKOUT")  CHECKOUT("CHECKOUT");
    }
}
