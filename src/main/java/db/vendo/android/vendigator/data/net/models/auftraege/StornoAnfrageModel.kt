/*
 * Carries three required string identifiers: portalId, reportingId and stornoOptionId.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class StornoAnfrageModel(
    val portalId: String,
    val reportingId: String,
    val stornoOptionId: String,
)
