/*
 * Turns a search term into a reactive publisher of location result lists, drawing on recent
 * locations from the store and, for remote or longer terms, a station lookup. Each call clears the
 * shared cache and bumps a generation counter under a file-level lock. Asynchronous stages compare
 * the generation they captured with the current one and skip sending once a newer search has
 * started. Results are merged into the cache, so each emission is the accumulated cached set
 * rather than only the newest batch, and lookup failures become Failure values carrying a
 * SearchError.
 */
package app.location

import app.api.KeyValueMap
import app.api.LocationStore
import result.Failure
import result.Result
import result.Success
import result.ResultFactory
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.Location.LocationType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.publish
import kotlin.coroutines.CoroutineContext

/**
 * With this limit, a non-remote "ab" (length 2) is answered from recent locations only, while
 * "abc" goes to searchAndPublish.
 */
private const val SEARCH_PERIOD_MAX = 2

/**
 * One lock covers both the cache and the generation, so a generation check and the merge that
 * follows cannot interleave with a new search clearing them.
 */
private val searchLock = Any()

open class LocationSearch(
    private val locationRepository: LocationStore,
    private val locationCache: KeyValueMap
) {

    // Volatile because searchAndPublish reads it outside the lock when capturing its generation.
    @Volatile
    private var searchGeneration = 0

    sealed class SearchError {
        data object ConnectionError : SearchError()
        data object SystemError : SearchError()
    }

    // Short terms are only matched against recent locations; remote or longer terms also query the repository.
    suspend fun search(
        coroutineContext: CoroutineContext,
        searchTerm: String,
        locationTypes: List<LocationType>,
        remote: Boolean,
    ) = run {
        // Clearing and incrementing together makes any in-flight stage holding the old generation
        // find a mismatch and drop its result.
        synchronized(searchLock) {
            locationCache.clear()
            searchGeneration++
        }
        when {
            // A remote search with a non-blank term does the lookup even for one character; blank
            // remote terms fall through to the checks below.
            remote && searchTerm.isNotBlank() -> publish<Result<List<Location>>>(coroutineContext) {
                searchAndPublish(coroutineContext, searchTerm, locationTypes)
            }
            // An empty term matches every name, because each name part startsWith "" is true. So
            // all recent locations of the requested types are returned.
            searchTerm.isEmpty() -> publish<Result<List<Location>>>(coroutineContext) {
                val filterLocations =
                    filterLocations(
                        searchTerm,
                        locationTypes,
                        locationRepository.getRecentLocations() as List<Location>
                    )
                filterLocations.forEach { locationCache.put(it.locationId, it) }
                send(Success(filterLocations))
            }
            searchTerm.length <= SEARCH_PERIOD_MAX -> publish<Result<List<Location>>>(coroutineContext) {
                val filterLocations =
                    filterLocations(
                        searchTerm,
                        locationTypes,
                        locationRepository.getRecentLocations() as List<Location>
                    )
                filterLocations.forEach { locationCache.put(it.locationId, it) }
                send(Success(filterLocations))
            }
            else -> publish<Result<List<Location>>>(coroutineContext) {
                searchAndPublish(coroutineContext, searchTerm, locationTypes)
            }
        }
    }

    private suspend fun ProducerScope<Result<List<Location>>>.searchAndPublish(
        coroutineContext: CoroutineContext,
        searchTerm: String,
        locationTypes: List<LocationType>
    ) {
        // Captured before the first suspension, so later stages can tell whether search has been
        // called again since.
        val generation = searchGeneration
        val recentLocations = locationRepository.getRecentLocations() as List<Location>
        withContext(coroutineContext) {
            val filterLocations = filterLocations(searchTerm, locationTypes, recentLocations)
            val merged = synchronized(searchLock) {
                // Returning null here leaves only this first block without sending; the station
                // lookup below still runs and checks the generation again.
                if (generation == searchGeneration) mergeWithCache(filterLocations) else null
            } ?: return@withContext
            send(merged)
        }
        withContext(coroutineContext) {
            val loadStations =
                locationRepository.loadStations(
                    FavoriteLocationService.SearchLocationParams(searchTerm, locationTypes)
                )
            when (loadStations) {
                is Success -> {
                    val merged = synchronized(searchLock) {
                        // Recent favourites that are equal to a lookup result are put in the cache
                        // first, so mergeWithCache copies their favourite fields onto the matching
                        // station.
                        if (generation != searchGeneration) return@synchronized null
                        recentLocations
                            .filter { it.isFavorite }
                            .filter { it in loadStations.value as List<Location> }
                            .forEach { loc ->
                                locationCache.put(loc.locationId, loc)
                            }
                        mergeWithCache(loadStations.value as List<Location>)
                    } ?: return@withContext
                    send(merged)
                }
                is Failure -> {
                    val mapError = mapError(loadStations.error)
                    send(mapError)
                }
            }
        }
    }

    // Copies favourite data from cached entries onto the results, then returns all cached locations distinct by name.
    private fun mergeWithCache(list: List<Location>): Result<List<Location>> {
        list
            .map {
                // Local results already carry their own favourite data; only non-local ones take
                // it from a cached entry with the same id.
                if (!it.isLocal) {
                    val cached = locationCache.get(it.locationId) as Location?
                    if (cached != null) {
                        it.isFavorite = cached.isFavorite
                        it.lastUse = cached.lastUse
                        it.isLocal = true
                        it.favoriteName = cached.favoriteName
                        it.favoriteVersion = cached.favoriteVersion
                        it.favoriteId = cached.favoriteId
                    }
                }
                it
            }
            .distinctBy { it.locationId }
            .forEach {
                locationCache.put(it.locationId, it)
            }
        // The whole cache is returned, so recent matches cached by the first stage also appear in
        // the lookup emission. distinctBy keeps the first location per name in key order.
        return locationCache.keys
            .mapNotNull {
                locationCache.get(it) as Location?
            }.distinctBy { it.name }
            .toList()
            .let { ResultFactory.success(it) }
    }

    // DeviceNoNetwork maps to ConnectionError and any other value, including null, to SystemError.
    fun mapError(result: Any?): Failure = Failure(
        when (result) {
            ServiceError.DeviceNoNetwork -> SearchError.ConnectionError
            else -> SearchError.SystemError
        }
    )

    // A type matches if it is requested, if it is ALL, or if ALL is requested. A name matches by a
    // case-insensitive prefix of any space-separated word or by a case-sensitive substring, and
    // favoriteName is tested the same way. For example, "hb" matches "Berlin Hbf" by word prefix.
    fun filterLocations(
        searchTerm: String,
        locationType: List<LocationType>,
        locations: List<Location>
    ) =
        locations.filter { item ->
            (item.locationType in locationType || item.locationType == LocationType.ALL)
                .or(locationType.contains(LocationType.ALL))
                .and(
                    item.name.split(" ").any { namePart ->
                        namePart.startsWith(searchTerm, true)
                    }.or(
                        item.name.contains(searchTerm)
                    ).or(
                        item.favoriteName?.split(" ")?.any { namePart ->
                            namePart.startsWith(searchTerm, true)
                        } ?: false
                    ).or(
                        item.favoriteName?.contains(searchTerm) ?: false
                    )
                )
        }
}
