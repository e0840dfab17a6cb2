/*
 * A serializable note whose text and priority are required; heading, last update and URL may be
 * null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable
import java.time.ZonedDateTime

data class HimNotiz(
    val ueberschrift: String?,
    val text: String,
    val prio: NotizPrio,
    val letzteAktualisierung: ZonedDateTime?,
    val url: String?
) : Serializable
