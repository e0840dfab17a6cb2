/*
 * An immutable ticket record in which every field has a default, so it can be built with no
 * arguments.
 */
package com.welletix.abomodule.model

import java.time.OffsetDateTime

/**
 * The start of validity defaults to the moment of creation, so two default instances usually
 * compare unequal.
 */
data class TicketHuelle(
    val referenzId: String = "",
    val produktname: String = "",
    val klasse: String? = null,
    val ersterGeltungszeitpunkt: OffsetDateTime = OffsetDateTime.now(),
    val letzterGeltungszeitpunkt: OffsetDateTime? = null,
    val ticketStatus: TicketStatus = TicketStatus.EMPTY,
    val ticketStatusInfo: String? = null,
    val raeumlicheGueltigkeit: String? = null,
    val tarifgebercode: Int = 0,
    val auftragsnummer: String = ""
)
