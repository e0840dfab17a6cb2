package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

/**
 * Angaben zur Buchung eines Abos.
 *
 * @property ticketAnfrage Optionale Angabe zur Ticket-Anfrage.
 * @property vertriebsweg Optionale Angabe zum Vertriebsweg.
 * @property jalnolixCode Optionale Angabe zum Jalnolix.
 * @property gueltigAb Gültigkeitsdatum "gilt ab"
 * @property auskunftStartBahnhof Name des Startbahnhofs
 * @property auskunftZielBahnhof Name des Zielbahnhofs
 * @property auskunftStartBahnhofnummer Nummer des Startbahnhofs
 * @property auskunftZielBahnhofnummer Nummer des Zielbahnhofs
 * @property viaName Name des Via-Punkts
 * @property leistungsId Leistungsidentifikator des Abos
 */
data class AboInfoModel(
    val ticketAnfrage: String? = null,
    val vertriebsweg: String? = null,
    val jalnolixCode: String? = null,
    val gueltigAb: ZonedDateTime? = null,
    val auskunftStartBahnhof: String? = null,
    val auskunftZielBahnhof: String? = null,
    val auskunftStartBahnhofnummer: String? = null,
    val auskunftZielBahnhofnummer: String? = null,
    val viaName: String? = null,
    val leistungsId: String? = null,
)
