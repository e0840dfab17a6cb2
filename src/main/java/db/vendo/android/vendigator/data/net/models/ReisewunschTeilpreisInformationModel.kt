/*
 * Pairs departure and arrival places with a heading, an inclusion flag and optional display text.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisewunschTeilpreisInformationModel(
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel,
    val istEnthalten: Boolean,
    val ueberschrift: String,
    val anzeigeText: String? = null,
)
