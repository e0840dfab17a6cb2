package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Identifies a location object by name and an optional EVA number.
 */

data class OrtNvsModel constructor(

    /**
     * Full name of the location object.
     */
    val name: String,

    val evaNr: String? = null
) {

}
