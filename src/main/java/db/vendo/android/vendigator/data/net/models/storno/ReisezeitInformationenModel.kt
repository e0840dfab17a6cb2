/*
 * Holds two required ZonedDateTime values, so each keeps its own zone and offset.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

data class ReisezeitInformationenModel(
    val abgangsDatum: ZonedDateTime,
    val ankunftsDatum: ZonedDateTime
)
