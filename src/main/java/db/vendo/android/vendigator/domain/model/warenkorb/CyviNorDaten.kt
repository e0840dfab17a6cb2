/*
 * Immutable customer record holding identifiers, version and customer number, plus optional
 * delivery and billing address data and a business-customer flag.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

data class CyviNorDaten(
    val kundenDatensatzVersion: String,
    val kundendatensatzId: String,
    val cyviNorId: String,
    val kundenprofilId: String?,
    val kundennummer: String,
    val lieferKundenDaten: ZweitAdresseKundenDaten?,
    val zkdbId: String?,
    val rechnungsKundenDaten: ZweitAdresseKundenDaten?,
    val isGeschaeftskunde: Boolean,
)
