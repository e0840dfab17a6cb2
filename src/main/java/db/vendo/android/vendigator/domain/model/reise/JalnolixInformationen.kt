/*
 * Carries a Jalnolix code, its abbreviation and an optional ticket validity window, all nullable.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class JalnolixInformationen(
    val code: String?,
    val kuerzel: String?,
    val ticketGueltigAb: ZonedDateTime?,
    val ticketGueltigBis: ZonedDateTime?,
)
