package db.vendo.android.vendigator.data.net.models.reisenuebersicht

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Journey index entry; lornenoId defaults to null when not sent.
 */
data class ReiseIndexModel(
    val reisekettenId: Long,
    val rkUuid: UUID,
    val aenderungsDatum: ZonedDateTime,
    val startDatum: ZonedDateTime,
    val lornenoId: String? = null
)
