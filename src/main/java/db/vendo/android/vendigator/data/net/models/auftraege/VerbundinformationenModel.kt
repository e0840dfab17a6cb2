/*
 * Pairs a required code with an optional validity window.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

/**
 * Either bound may be null on its own.
 */
data class VerbundinformationenModel(
    val code: String,
    val ticketGueltigAb: ZonedDateTime? = null,
    val ticketGueltigBis: ZonedDateTime? = null,
)
