/*
 * Bundles offer context, name, info texts, price and the peltelinPunkteSammelfaehig flag; no field
 * has a default.
 */
package db.vendo.android.vendigator.data.net.models

data class ReservierungsKontextModel(
    val angebotsKontext: AngebotsKontextModel,
    val name: String,
    val infoTexte: List<ReservierungsInfoTextModel>,
    val preis: PreisModel,
    val peltelinPunkteSammelfaehig: Boolean,
)
