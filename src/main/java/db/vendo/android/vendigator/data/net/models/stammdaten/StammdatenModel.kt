/*
 * Bundles six optional lists of models; each defaults to null, so an absent list stays distinct
 * from an empty one.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class StammdatenModel(
    val reisendenTypen: List<ReisendenTypStammdatumModel>? = null,
    val ermaessigungen: List<ErmaessigungModel>? = null,
    val anschlussbewertungsTexte: List<AnschlussbewertungsTextModel>? = null,
    val laender: List<LandModel>? = null,
    val verbundseiten: List<VerbundseiteModel>? = null,
    val einstiegsTypen: List<EinstiegsTypModel>? = null,
)
