/*
 * Bundles optional strings and a zoned start time into the record that GarderexBestellanfrageModel
 * nests as aboInfo.
 */
package db.vendo.android.vendigator.data.net.models.garderex

import java.time.ZonedDateTime

/**
 * Every property defaults to null, so callers can pass any subset by named arguments.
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
