/*
 * Holds a single trip, a return trip, or both; fields the response omits stay null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class StornoResponseModel(
    val einfacheFahrt: AuftragsbezogeneReiseModel? = null,
    val hinRueckFahrt: AuftragsbezogeneReiseHinRueckFahrtModel? = null
)
