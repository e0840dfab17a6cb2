/*
 * Holds departure and arrival times for the outbound leg; the return leg's two times are nullable.
 */
package db.vendo.android.vendigator.domain.model.storno

import java.time.ZonedDateTime

data class StornoZeitraumInfo(
    val abgangsDatumHin: ZonedDateTime,
    val ankunftsDatumHin: ZonedDateTime,
    val abgangsDatumRueck: ZonedDateTime?,
    val ankunftsDatumRueck: ZonedDateTime?,
)
