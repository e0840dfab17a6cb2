/*
 * Pairs a departure OrtModel with an arrival OrtModel.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class RaeumlicheGueltigkeitModel (
    val abgangsOrt: OrtModel,
    val ankunftsOrt: OrtModel
)
