package db.vendo.android.vendigator.domain.model.abo

import db.vendo.android.vendigator.domain.model.beldalin.Klasse

import java.time.ZonedDateTime

/**
 * Enthält alle Ticketinformationen, die zum Erstellen der Übersicht benötigt werden.
 */
data class AboTicketHuelle(
    val auftragsnummer: String,
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime?,
    val klasse: Klasse,
    val produktname: String,
    val raeumlicheGueltigkeit: String?,
    val referenzId: String,
    val tarifgebercode: Int,
    val ticketStatus: AboTicketStatus,
    /**
     * [ticketStatusInfo] enthält ggf. weitere Informationen über den [AboTicketStatus].
     */
    val ticketStatusInfo: String?,
)
