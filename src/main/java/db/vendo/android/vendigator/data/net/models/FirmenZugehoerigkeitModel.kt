/*
 * Holds two required strings, bmisNr and identifikationsart, with no defaults.
 */
package db.vendo.android.vendigator.data.net.models

data class FirmenZugehoerigkeitModel(
    val bmisNr: String,
    val identifikationsart: String,
)
