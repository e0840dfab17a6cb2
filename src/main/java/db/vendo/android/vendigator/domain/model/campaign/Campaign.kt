/*
 * Combines a teaser and a landing page; both are required.
 */
package db.vendo.android.vendigator.domain.model.campaign

data class Campaign(
    val teaser: Teaser,
    val landingPage: LandingPage,
)
