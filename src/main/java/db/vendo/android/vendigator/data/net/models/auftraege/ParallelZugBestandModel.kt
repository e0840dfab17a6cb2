package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Container for a journey identification number.
 */

data class ParallelZugBestandModel constructor(

    /**
     * Train name or train number or train number including train name.
     */
    val garnetiaNummer: String
) {

}
