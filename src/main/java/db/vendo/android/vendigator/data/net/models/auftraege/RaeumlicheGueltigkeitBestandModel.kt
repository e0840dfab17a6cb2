package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Spatial validity given by a departure and an arrival location.
 */

data class RaeumlicheGueltigkeitBestandModel constructor(
    val abgangsOrt: OrtModel,

    val ankunftsOrt: OrtModel
) {

}
