/*
 * Every field is nullable and defaults to null, so AboInfo() with no arguments is valid.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.time.ZonedDateTime

/**
 * Start and ziel station names and numbers are separate strings, and gueltigAb keeps its time
 * zone.
 */
data class AboInfo(
    val ticketAnfrage: String? = null,
    val vertriebsweg: String? = null,
    val jalnolixCode: String? = null,
    val gueltigAb: ZonedDateTime? = null,
    val auskunftStartBahnhof: String? = null,
    val auskunftZielBahnhof: String? = null,
    val auskunftStartBahnhofnummer: String? = null,
    val auskunftZielBahnhofnummer: String? = null,
    val viaName: String? = null,
    val leistungsId: String? = null
)
