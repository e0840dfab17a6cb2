/*
 * Groups a BasisReisePositionModel with its offer contexts and part-price data; lupKategorien is
 * optional and defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class HinRueckReisePositionModel(
    val reisePosition: BasisReisePositionModel,
    val angebotsKontexte: List<AngebotsKontextModel>,
    val teilpreisInformationen: TeilpreisInformationenHinRueckModel,
    val lupKategorien: LupKategorienModel? = null
)
