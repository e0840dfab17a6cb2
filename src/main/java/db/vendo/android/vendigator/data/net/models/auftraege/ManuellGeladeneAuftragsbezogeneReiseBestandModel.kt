/*
 * Wraps one AuftragsbezogeneReiseBestandModel with an optional authenticationKey, which is null
 * unless given.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ManuellGeladeneAuftragsbezogeneReiseBestandModel(
    val bestandsauftrag: AuftragsbezogeneReiseBestandModel,
    val authenticationKey: String? = null,
)
