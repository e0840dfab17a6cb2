/*
 * Pairs a zoned departure date-time with a zoned arrival date-time; both are non-null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class ReisezeitInformationenModel(
    val abgangsDatum: ZonedDateTime,
    val ankunftsDatum: ZonedDateTime
)
