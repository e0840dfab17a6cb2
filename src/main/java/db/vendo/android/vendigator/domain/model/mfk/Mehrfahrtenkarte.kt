/*
 * Serializable card record holding total and free unit counts, a non-null booking time, its
 * Einloesung entries and a Kartenstatus.
 */
package db.vendo.android.vendigator.domain.model.mfk

import java.io.Serializable
import java.time.ZonedDateTime

data class Mehrfahrtenkarte (
    val auftragsnummer: String,
    val istVendoAuftrag: Boolean,
    val tarifgeber: Int,
    val produktId: String,
    val anzeigeName: String,
    val einheitenGesamt: Int,
    val buchungszeitpunkt: ZonedDateTime,
    val einheitenFrei: Int,
    val einloesungenList: List<Einloesung>,
    val kartenstatus: Kartenstatus
): Serializable {
    /**
     * The status is stored as given and is not computed from einheitenFrei.
     */
    enum class Kartenstatus { FREI, VERBRAUCHT, ABGELAUFEN }
}
