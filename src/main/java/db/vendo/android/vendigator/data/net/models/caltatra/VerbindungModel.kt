/*
 * Holds four required fields and two nullable ones that default to null; HD and RD are
 * ZonedDateTime values.
 */
package db.vendo.android.vendigator.data.net.models.caltatra

import java.time.ZonedDateTime

data class VerbindungModel(
    val SO: String,
    val ZO: String,
    val HD: ZonedDateTime,
    val GH: String,
    val RD: ZonedDateTime? = null,
    val GR: String? = null
)
