/*
 * Immutable value pairing auftragsnummer and lornenoId with optional eTag, server refresh time,
 * download flag and MobilePlusStatus.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class LornenoSyncMetadata(
    val auftragsnummer: String,
    val lornenoId: String,
    val eTag: String?,
    val serverLastRefresh: ZonedDateTime?,
    val manualDownload: Boolean,
    val mobilePlusStatus: MobilePlusStatus
)
