/*
 * Groups one AnonymerZugriffModel with a list of ManuellGeladeneAuftragsbezogeneReiseModel
 * entries; the type allows that list to be empty.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ManuellGeladenerAuftragModel(
    val anonymerZugriff: AnonymerZugriffModel,
    val auftragsbezogeneReisen: List<ManuellGeladeneAuftragsbezogeneReiseModel>,
)
