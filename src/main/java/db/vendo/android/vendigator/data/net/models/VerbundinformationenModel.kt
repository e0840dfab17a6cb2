/*
 * Pairs a code with an optional ticket validity window; either end may be null.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class VerbundinformationenModel(
    val code: String,
    val ticketGueltigAb: ZonedDateTime? = null,
    val ticketGueltigBis: ZonedDateTime? = null
)
