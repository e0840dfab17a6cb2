/*
 * A label with its Cta and deeplink parameters; title and linkSrc default to null.
 */
package db.vendo.android.vendigator.domain.model.campaign

data class Button (
    val label: String,
    val cta: Cta,
    val deeplinkQueryParams: DeeplinkQueryParams,
    val title: String? = null,
    val linkSrc: String? = null,
)
