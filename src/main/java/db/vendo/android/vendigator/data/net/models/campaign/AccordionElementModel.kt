/*
 * Holds one accordion entry as a headline and its text, both non-null strings.
 */
package db.vendo.android.vendigator.data.net.models.campaign

data class AccordionElementModel(
    val headline: String,
    val text: String
)
