/*
 * Pairs two required OrtModel places, abgangsOrt and ankunftsOrt, with no defaults.
 */
package db.vendo.android.vendigator.data.net.models

data class RaeumlicheGueltigkeitModel(
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel
)
