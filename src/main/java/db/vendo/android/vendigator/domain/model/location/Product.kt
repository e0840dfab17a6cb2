/*
 * Enumerates transport product categories and converts a Garnetia, by its key, into the constant
 * of the same name.
 */
package db.vendo.android.vendigator.domain.model.location

import db.vendo.android.vendigator.domain.model.option.Garnetia
import db.vendo.android.vendigator.domain.model.option.GarnetiaList

/**
 * ALL has no matching Garnetia key, so fromGarnetia never returns it; it only arises
 * where callers set it directly.
 */
enum class Product {
    ALL,
    HOCHGESCHWINDIGKEITSZUEGE,
    INTERCITYUNDEUROCITYZUEGE,
    INTERREGIOUNDSCHNELLZUEGE,
    NAHVERKEHRSONSTIGEZUEGE,
    SBAHNEN,
    BUSSE,
    SCHIFFE,
    UBAHN,
    STRASSENBAHN,
    ANRUFPFLICHTIGEVERKEHRE;

    companion object {
        /**
         * The when is used as an expression with no else branch, so it compiles only while it
         * covers every GarnetiaList.KEY value, and adding a key forces a new branch here. Example:
         * a Garnetia whose key is SBAHNEN yields SBAHNEN.
         */
        fun fromGarnetia(garnetia: Garnetia): Product {
            return when (garnetia.key) {
                GarnetiaList.KEY.HOCHGESCHWINDIGKEITSZUEGE -> HOCHGESCHWINDIGKEITSZUEGE
                GarnetiaList.KEY.INTERCITYUNDEUROCITYZUEGE -> INTERCITYUNDEUROCITYZUEGE
                GarnetiaList.KEY.INTERREGIOUNDSCHNELLZUEGE -> INTERREGIOUNDSCHNELLZUEGE
                GarnetiaList.KEY.NAHVERKEHRSONSTIGEZUEGE -> NAHVERKEHRSONSTIGEZUEGE
                GarnetiaList.KEY.SBAHNEN -> SBAHNEN
                GarnetiaList.KEY.BUSSE -> BUSSE
                GarnetiaList.KEY.SCHIFFE -> SCHIFFE
                GarnetiaList.KEY.UBAHN -> UBAHN
                GarnetiaList.KEY.STRASSENBAHN -> STRASSENBAHN
                GarnetiaList.KEY.ANRUFPFLICHTIGEVERKEHRE -> ANRUFPFLICHTIGEVERKEHRE
            }
        }
    }
}
