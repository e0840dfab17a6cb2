/*
 * Pairs a nullable eTag string with a list of Location entries.
 */
package db.vendo.android.vendigator.domain.model.location

data class FavoritLocations(
    val eTag: String?,
    val locations: List<Location>
)
