package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Subset of QuameZa fields needed to decide on syncing one Reise with the server.
 */
data class QuameZaSyncMetadata(
    val rkUuid: UUID,
    val eTag: String?,
    val serverLastRefresh: ZonedDateTime?,
    val isManualDownload: Boolean,
    val isBestand: Boolean,
    val anonymGemerkteReise: Boolean,
)
