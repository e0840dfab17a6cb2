/*
 * Holds a bmisNr string alongside an identifikationsart string.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class FirmenZugehoerigkeitModel(
    val bmisNr: String,
    val identifikationsart: String
)
