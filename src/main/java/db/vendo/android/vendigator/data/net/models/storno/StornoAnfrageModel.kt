/*
 * Carries the identifiers of a cancellation request, where bankverbindung is optional.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class StornoAnfrageModel(
    val portalId: String,
    val reportingId: String,
    val stornoOptionId: String,
    val bankverbindung: BankverbindungModel? = null
)
