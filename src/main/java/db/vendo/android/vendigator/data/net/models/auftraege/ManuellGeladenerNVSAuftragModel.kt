/*
 * Holds only a list of ManuellGeladeneAuftragsbezogeneReiseNvsModel entries, with no
 * anonymous-access field unlike ManuellGeladenerAuftragModel.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ManuellGeladenerNVSAuftragModel(
    val auftragsbezogeneReisen: List<ManuellGeladeneAuftragsbezogeneReiseNvsModel>,
)
