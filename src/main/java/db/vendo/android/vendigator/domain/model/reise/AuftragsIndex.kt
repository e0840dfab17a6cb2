package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

/**
 * Pairs an order number with its change time and lorneno ids.
 */
data class AuftragsIndex(
    val aenderungsDatum: ZonedDateTime,
    val auftragsnummer: String,
    val lornenoIds: List<String>,
)
