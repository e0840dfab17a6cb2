/*
 * Value record with a required typ string and an anzeigeText that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
