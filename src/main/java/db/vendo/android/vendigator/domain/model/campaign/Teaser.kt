/*
 * Carries a campaign teaser's image, logo, start and end time and texts; countdown and partner are
 * optional, defaulting to null.
 */
package db.vendo.android.vendigator.domain.model.campaign

import java.time.LocalDateTime

data class Teaser(
    val image :ImageMultipleSizes,
    val logo : Image,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val headline : String,
    val text : String,
    val countdown: String? = null,
    val partner: String? = null
) {
}
