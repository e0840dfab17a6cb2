/*
 * Models a place with mutable favorite, local, recency and weight fields that feed its sort order
 * and display names. The name helpers show a non-empty favoriteName as primary with the plain name
 * as secondary, else the name alone.
 */
package db.vendo.android.vendigator.domain.model.location

import java.time.LocalDateTime

data class Location(
    val coordinates: Coordinates? = null,
    val distance: Int? = null,
    val locationId: String,
    val locationType: LocationType,
    val name: String,
    val products: List<Product> = emptyList(),
    var isFavorite: Boolean = false,
    var favoriteName: String? = null,
    var lastUse: LocalDateTime = DEFAULT_LAST_USE,
    var isLocal: Boolean = false,
    var weight: Int = 0,
    var favoriteId: String? = null,
    var favoriteVersion: Int? = null,
    var evaNr: String? = null
) : Comparable<Location> {

    companion object {
        /**
         * A far-future default, so entries without a real last use sort after used ones in
         * ascending order.
         */
        val DEFAULT_LAST_USE: LocalDateTime = LocalDateTime.of(3000, 1, 1, 0, 0)
    }

    // Favorites first (by favorite name), then local entries, then by last use.
    override fun compareTo(other: Location): Int =
        when {
            isFavorite && !other.isFavorite -> -1
            !isFavorite && other.isFavorite -> 1
            isFavorite && other.isFavorite -> (favoriteName ?: "").compareTo(other.favoriteName ?: "")
            // A local entry sorts first: this local and other not gives false.compareTo(true) =
            // -1, and both local gives 0.
            isLocal || other.isLocal -> other.isLocal.compareTo(isLocal)
            else -> lastUse.compareTo(other.lastUse)
        }

    // Identity is determined by locationId only.
    override fun equals(other: Any?): Boolean {
        return locationId == (other as Location).locationId
    }

    fun getPrimaryName(): String {
        // Uses name when favoriteName is null or empty.
        return if (favoriteName.isNullOrEmpty()) name else favoriteName ?: ""
    }

    fun getSecondaryName(): String {
        return if (favoriteName.isNullOrEmpty()) "" else name
    }

    override fun hashCode(): Int {
        return locationId.hashCode() * 31
    }

    enum class LocationType {
        ALL,
        ADR,
        ST,
        POI
    }
}
