/*
 * Holds a required code with optional start and end times, each nullable independently.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

data class VerbundinformationenModel(
    val code: String,
    val ticketGueltigAb: ZonedDateTime? = null,
    val ticketGueltigBis: ZonedDateTime? = null
)
