/*
 * Pairs departure and arrival OrtModel values with an inclusion flag and heading; direction and
 * display text may be null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WarenkorbTeilpreisInformationModel(
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel,
    val istEnthalten: Boolean,
    val ueberschrift: String,
    val fahrtrichtung: FahrtrichtungModel? = null,
    val anzeigeText: String? = null
)
