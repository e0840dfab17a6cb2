/*
 * Holds a campaign teaser's images, texts and unparsed date strings as immutable values.
 */
package db.vendo.android.vendigator.data.net.models.campaign

/**
 * Only countdown and partner default to null; every other field is required.
 */
data class TeaserModel(
    val image: ImageMultipleSizesModel,
    val logo: ImageModel,
    val startDate: String,
    val endDate: String,
    val headline: String,
    val text: String,
    val countdown: String? = null,
    val partner: String? = null
)
