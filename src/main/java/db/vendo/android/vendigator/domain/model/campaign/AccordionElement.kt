/*
 * Pairs a headline with a text; neither may be null.
 */
package db.vendo.android.vendigator.domain.model.campaign

data class AccordionElement(
    val headline: String,
    val text: String,
)
