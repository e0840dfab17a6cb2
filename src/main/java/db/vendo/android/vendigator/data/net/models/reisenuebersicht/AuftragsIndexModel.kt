package db.vendo.android.vendigator.data.net.models.reisenuebersicht

import java.time.ZonedDateTime

/**
 * Entry of the overview list; lornenoIds holds zero or more ids, an empty list is allowed.
 */
data class AuftragsIndexModel(
    val aenderungsDatum: ZonedDateTime,
    val auftragsnummer: String,
    val lornenoIds: List<String>
)
