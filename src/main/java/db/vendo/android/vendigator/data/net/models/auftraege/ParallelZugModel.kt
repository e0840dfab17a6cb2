package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Container for a journey identification number.
 */

data class ParallelZugModel constructor(

    /**
     * Train name or train number or train number including train name.
     */
    val garnetiaNummer: String,

    /**
     * ID of a journey.
     */
    val wellerexId: String? = null
) {

}
