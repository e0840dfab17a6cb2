/*
 * Customer part of FeedbackPayload: loginStatus is required, and the three ID fields default to
 * null.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class Kunde(
    val loginStatus: LoginStatus,
    val customerType: String? = null,
    val cyvinorID: String? = null,
    val kundendatensatzID: String? = null
)
