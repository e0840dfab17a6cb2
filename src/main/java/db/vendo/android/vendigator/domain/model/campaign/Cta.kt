/*
 * Lists the three values a Button's cta field can hold.
 */
package db.vendo.android.vendigator.domain.model.campaign

enum class Cta {
    LINK,
    CYVINOR,
    BUCHUNGSEINSTIEG,
}
