/*
 * Holds one serializable offer entry: a display name and texts, a main offer frame plus reference
 * frames, request parameters, an optional icon id and filter references.
 */
package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

data class KatalogAngebotsInfo(
    val anzeigeName: String,
    val anzeigeTexte: List<KatalogAnzeigeText>,
    val hauptangebot: KatalogAngebotsInfoRahmen,
    val refAngebote: List<KatalogAngebotsInfoRahmen>,
    val anfrageParameterList: List<KatalogAnfrageParameter>,
    val referenzIconId: String?,
    val filterReferenzList: List<FilterReferenz>
): Serializable
