/*
 * Holds a text notice with a priority, plus optional heading, last-update time and URL.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class HimNotizModel(
    val text: String,
    val prio: PrioEnumModel,
    val ueberschrift: String? = null,
    val letzteAktualisierung: ZonedDateTime? = null,
    val url: String? = null
)
