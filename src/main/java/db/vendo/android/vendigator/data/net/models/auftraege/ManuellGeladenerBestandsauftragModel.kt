/*
 * Holds a list of AuftragsbezogeneReiseBestandModel entries under one optional authenticationKey,
 * null by default.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ManuellGeladenerBestandsauftragModel(
    val bestandsauftraege: List<AuftragsbezogeneReiseBestandModel>,
    val authenticationKey: String? = null
)
