/*
 * Holds a note's required text and PrioEnumModel priority, plus three nullable fields defaulting
 * to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.time.ZonedDateTime

data class HimNotizModel(
    val text: String,
    val prio: PrioEnumModel,
    val ueberschrift: String? = null,
    val letzteAktualisierung: ZonedDateTime? = null,
    val url: String? = null,
)
