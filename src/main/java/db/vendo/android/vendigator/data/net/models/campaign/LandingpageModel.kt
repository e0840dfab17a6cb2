/*
 * Holds a campaign landing page's content as immutable values, with the start and end dates kept
 * as unparsed strings.
 */
package db.vendo.android.vendigator.data.net.models.campaign

/**
 * Only countdown, discountText and accordion may be left out, since they default to null; every
 * other field must be given.
 */
data class LandingpageModel(
    val kundenanspracheSourceCode: String,
    val image: ImageMultipleSizesModel,
    val logo: ImageModel,
    val startDate: String,
    val endDate: String,
    val headline: String,
    val leadText: String,
    val subHeadline: String,
    val bulletList: List<String>,
    val vorteilsliste: Boolean,
    val contentText: String,
    val button: ButtonModel,
    val countdown: String? = null,
    val discountText: String? = null,
    val accordion: List<AccordionElementModel>? = null
)
