/*
 * Holds an enum whose two constants name the catalog clusters.
 */
package db.vendo.android.vendigator.presentation.katalog

class KatalogContract {

    enum class Cluster {
        BC,
        REGIONALEANGEBOTE
    }

}
