/*
 * Bundles a campaign landing page's content (image, logo, start and end time, texts, bullet list,
 * button and accordion entries) as one value with generated equality.
 */
package db.vendo.android.vendigator.domain.model.campaign

import java.time.LocalDateTime

/**
 * Only countdown and discountText have defaults, both null, so only these two may be omitted when
 * constructing.
 */
data class LandingPage(
    val kundenanspracheSourceCode: String,
    val image: ImageMultipleSizes,
    val logo: Image,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val headline: String,
    val leadText: String,
    val subHeadline: String,
    val bulletList: List<String>,
    val vorteilsliste: Boolean,
    val contentText: String,
    val button: Button,
    val accordion: List<AccordionElement>,
    val countdown: String? = null,
    val discountText: String? = null

)
