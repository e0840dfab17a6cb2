/*
 * Two-value enum whose default is ABFAHRT, parsed only from its exact constant names.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class ZeitpunktArt {
    ABFAHRT,
    ANKUNFT;

    companion object {
        val default: ZeitpunktArt
            get() = ABFAHRT

        /**
         * Matching is exact and case-sensitive: "abfahrt", null or unknown text returns null, not
         * the default.
         */
        fun getZeitpunktArtFromString(zeitpunktString: String?): ZeitpunktArt? {
            return when (zeitpunktString) {
                ABFAHRT.name -> ABFAHRT
                ANKUNFT.name -> ANKUNFT
                else -> null
            }
        }
    }
}
