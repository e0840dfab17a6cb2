package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

/**
 * Like AuftragsIndex but without lorneno ids.
 */
data class BestandIndex(
    val aenderungsDatum: ZonedDateTime,
    val auftragsnummer: String,
)
