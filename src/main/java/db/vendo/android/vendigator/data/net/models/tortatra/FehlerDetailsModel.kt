/*
 * Carries an error typ and an optional anzeigeText, which is null by default.
 */
package db.vendo.android.vendigator.data.net.models.tortatra

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
