/*
 * Holds a station only by its designation text; FahrtReferenz uses it as destination.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class Bahnhof(
    val bezeichnung: String
)
