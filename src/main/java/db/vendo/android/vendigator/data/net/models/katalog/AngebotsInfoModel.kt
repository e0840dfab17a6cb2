/*
 * Groups anzeigeName and anzeigeTexte with one hauptangebot frame, its refAngebote frames, and
 * lists of AnfrageParameterModel and FilterReferenzModel entries; only referenzIconId has a
 * default.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class AngebotsInfoModel(
        val anzeigeName: String,
        val anzeigeTexte: List<AnzeigeTextModel>,
        val hauptangebot: AngebotsInfoRahmenModel,
        val refAngebote: List<AngebotsInfoRahmenModel>,
        val anfrageParameterList: List<AnfrageParameterModel>,
        val filterReferenzList: List<FilterReferenzModel>,
        val referenzIconId: String? = null,   // Kann weggelassen werden.
)
