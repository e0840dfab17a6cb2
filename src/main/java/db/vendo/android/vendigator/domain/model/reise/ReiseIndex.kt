package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Index entry for one travel chain; lornenoId defaults to null when absent.
 */
data class ReiseIndex(
    val rkUuid: UUID,
    val aenderungsDatum: ZonedDateTime,
    val startDatum: ZonedDateTime,
    val lornenoId: String? = null
)
