package db.vendo.android.vendigator.domain.model.teaser

import java.time.ZonedDateTime

/**
 * The teasers as last fetched, with the server's Last-Modified value (sent back on the next
 * request) and the time of the fetch.
 */
data class TeaserData(
    val teasers: List<Teaser>,
    var lastModified: String?,
    val fetchedAt: ZonedDateTime
)
