/*
 * Holds a kuerzel code with an optional start and end ZonedDateTime, each null when absent.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class VerbundinformationenNvsModel(
    val kuerzel: String,
    val ticketGueltigAb: ZonedDateTime? = null,
    val ticketGueltigBis: ZonedDateTime? = null
)
