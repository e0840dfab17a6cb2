/*
 * A notice that needs text and a PrioEnumModel prio; ueberschrift, letzteAktualisierung and url
 * default to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.time.ZonedDateTime

data class HimNotizModel(
    val text: String,
    val prio: PrioEnumModel,
    val ueberschrift: String? = null,
    val letzteAktualisierung: ZonedDateTime? = null,
    val url: String? = null
)
