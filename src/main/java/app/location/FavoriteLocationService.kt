/*
 * Manages a customer's favorite locations and location searches across a remote location store, a
 * local repository and an in-memory cache keyed by locationId. Searches read from the location
 * store, and their successful results go into the cache. cacheLocation stamps lastUse, writes to
 * the repository and puts the location in the cache. Favorite changes go through saveLocation,
 * which creates or updates. Rename and remove react to a version conflict by forcing syncFavorites
 * and retrying once. Without a kundendatensatzId, changes are only applied locally. Each
 * successful favorite response passes through storeFavorites, which also keeps the eTag sent by
 * the next sync.
 */
package app.location

import app.api.CustomerApi
import app.api.KeyValueMap
import app.api.LocationStore
import app.api.SettingsStore
import result.ResultFactory
import result.Failure
import result.Result
import result.ResultExtensions
import result.Success
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.favorite.FavoriteEndpointError
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.FavoritLocations
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.Product
import java.time.Clock
import java.time.LocalDateTime

/**
 * The injected clock drives both the lastUse stamps and the four-minute sync throttle, so tests
 * can fix time through it.
 */
class FavoriteLocationService(
  private val locationRepository: LocationStore,
  private val locationCache: KeyValueMap,
  private val kundeRepository: CustomerApi,
  private val preferencesRepository: SettingsStore,
  private val clock: Clock
) {
  /**
   * Returns UnknownPosition when no coordinates are known, otherwise the nearest-location result
   * unchanged.
   */
  fun findCurrentLocation(): Result<Location> {
    return getCurrentCoordinates()?.let { coordinates ->
      findNearestLocations(PositionParams(coordinates.latitude, coordinates.longitude))
        .also { result ->
          if (result is Success) {
            val location = result.value as Location
            // When a location with the same id is already cached, that cached instance is stamped
            // and saved instead of the fresh one. The returned result still carries the fresh
            // location.
            val cached = locationCache[location.locationId] as Location?
            if (cached != null) {
              cacheLocation(cached)
            } else {
              cacheLocation(location)
            }
          }
        }
    } ?: ResultFactory.failure(LocationResult2.UnknownPosition)
  }

  fun syncFavorites(force: Boolean = false) {

    // A null timestamp means no successful sync has been recorded yet.
    val currentTime = preferencesRepository.favoritenLastUpdate

    // Sync runs when forced, when no timestamp is stored or more than four minutes have passed
    // since it; e.g. stored 10:00 allows an unforced sync only after 10:04.
    if (force || currentTime == null || LocalDateTime.now(clock).isAfter(
        currentTime.plusMinutes(4)
      )
    ) {
      // Without a kundendatensatzId the sync does nothing, and the timestamp stays unchanged.
      kundeRepository.kundenInfo?.cyviNor?.kundendatensatzId?.let {
        // The stored eTag is sent with the request. A successful result may carry null, which
        // updates the timestamp but stores no favorites.
        val result = locationRepository.searchRoute(preferencesRepository.favoritenEtag, it)
        if (result is Success) {
          val v: FavoritLocations? = result.value as FavoritLocations?
          // The sync time is stamped only after a successful search; a failure leaves it unchanged.
          preferencesRepository.updateFavoritenLastUpdate()
          v?.let {
            storeFavorites(it)
          }
        }
      }
    }
  }

  // Sucht die Station und speichert sie als Favorit; true, wenn das Speichern fehlerfrei war
  fun isFavoriteByName(bahnhofsname: String): Boolean {
    val valItem = searchStation(bahnhofsname)
    if (valItem is Success) {
      val location = valItem.value
      // A null from saveLocation means success. An empty search result gives Success(null), so
      // this returns false.
      return location != null && saveLocation(location) == null
    }
    return false
  }

  fun putInCache(location: Location) {
    locationCache.put(
      location.locationId,
      location
    )
  }

  /**
   * Only DeviceNoNetwork maps to ConnectionError; every other value, including null, becomes
   * SystemError.
   */
  private fun toConnectionState(error: Any?): LocationResult2 {
    return when (error) {
      ServiceError.DeviceNoNetwork -> LocationResult2.ConnectionError
      else -> LocationResult2.SystemError
    }
  }

  // Nach einem Versionskonflikt: Favoriten abgleichen und einmal erneut versuchen
  private fun retryAfterSync(
    favoriteLocation: Location,
    success: Boolean,
    byLocationId: Boolean,
    retried: Boolean
  ): ServiceError<*>? {
    // The retried flag limits the conflict handling to one retry; a second conflict yields
    // ServiceError.Unknown.
    return if (retried) ServiceError.Unknown
    else {
      // The forced sync refreshes the cached favorites and the eTag before the same operation is
      // attempted again with retried = true.
      syncFavorites(force = true)
      return if (byLocationId)
        removeFavorite(favoriteLocation.locationId, success, true)
      else
        renameFavorite(favoriteLocation.favoriteId ?: "", favoriteLocation.favoriteName, true)
    }
  }

  fun getCachedLocation(locationId: String): Location? {
    return locationCache[locationId] as Location?
  }

  fun getCurrentCoordinates(): Coordinates? {
    return locationRepository.currentCoordinates
  }

  fun findFavorite(locationId: String): Location? {
    return locationRepository.getLocationById(locationId)
  }

  fun listFavorites(): List<Location> {
    return locationRepository.getFavoriteLocations() as List<Location>
  }

  fun findByEvaNr(evaNr: String) = locationRepository.autocomplete(evaNr)

  fun searchNearbyLocations(
    coordinates: Coordinates,
    radius: Int = 1000,
    maxResults: Int = 1000,
    products: List<Product> = listOf(
      Product.HOCHGESCHWINDIGKEITSZUEGE,
      Product.INTERCITYUNDEUROCITYZUEGE,
      Product.INTERREGIOUNDSCHNELLZUEGE,
      Product.NAHVERKEHRSONSTIGEZUEGE,
      Product.SBAHNEN
    )
  ): Result<List<Location>> {
    // Radius is capped at 10000 and maxResults at 1000; e.g. radius 25000 becomes 10000. Lower
    // bounds are not enforced.
    val result = locationRepository.searchNearby(
      NearbyParams(
        coordinates.latitude,
        coordinates.longitude,
        radius.coerceAtMost(10000),
        maxResults.coerceAtMost(1000),
        products
      )
    )
    if (result is Success) {
      // Speichere Ergebnisse im Cache
      (result.value as List<Location>).forEach { loc -> locationCache.put(loc.locationId, loc) }
    }
    return result as Result<List<Location>>
  }

  fun searchStation(term: String): Result<Location?> {
    // Suche nur nach ST (Stationen)
    return when (val result = locationRepository.loadStations(
      SearchLocationParams(term, listOf(Location.LocationType.ST))
    )) {
      is Success -> {
        // The exact match compares names with plain equality, so case differences fall back to the
        // first entry. An empty list gives Success(null).
        val locations = result.value as List<Location>
        // Versuche exakten Treffer, sonst den ersten Treffer
        Success(locations.find { loc -> loc.name == term } ?: locations.firstOrNull())
      }

      is Failure -> result
    }
  }

  fun searchLocations(
    term: String,
    types: List<Location.LocationType> = listOf(Location.LocationType.ALL)
  ): Result<Location?> =
    when (val result = locationRepository.loadStations(SearchLocationParams(term, types))) {
      is Success -> Success((result.value as List<Location>).firstOrNull())
      is Failure -> result
    }

  fun containsName(name: String): Boolean {
    return locationRepository.isFavorite(name)
  }

  fun loadLocation(locationId: String): Location? {
    return locationRepository.getLocationByName(locationId)
  }

  fun cacheLocation(location: Location) {
    // This mutates the caller's instance, so the new lastUse is visible to whoever holds this
    // location.
    location.lastUse = LocalDateTime.now(clock)
    locationRepository.saveLocation(location)
    locationRepository.setMaxResults(12)
    locationCache.put(location.locationId, location)
  }

  fun clearLocations() {
    locationRepository.clearSearch()
  }

  fun deleteLocation(locationId: String) {
    locationRepository.addRecent(locationId)
  }

  /**
   * The isFavorite flag alone decides whether the favorite is updated or created.
   */
  fun saveLocation(location: Location): ServiceError<*>? =
    if (location.isFavorite) updateFavorite(location)
    else createFavorite(location)

  fun renameFavorite(favoriteId: String, name: String? = null, retried: Boolean = false): ServiceError<*>? {
    // The cache lookup uses favoriteId as the key, with a scan of the favorites list by favoriteId
    // as fallback. If nothing is found the result is null, the same value that signals success.
    return (getCachedLocation(favoriteId) ?: listFavorites().find { it.favoriteId == favoriteId })?.let { location ->
      location.favoriteName = name
      return saveLocation(location)?.let { error ->
        when (error) {
          is ServiceError.EndpointError -> when (error.error as FavoriteEndpointError) {
            // A version conflict triggers a forced sync and one retry of the rename.
            FavoriteEndpointError.VersionInkonsistent -> retryAfterSync(location, false, false, retried)
          }

          else -> error
        }
      }
    }
  }

  fun removeFavorite(locationId: String, success: Boolean = false, retried: Boolean = false): ServiceError<*>? {
    // Calls with success = true, including conflict retries from removal, read the location
    // through findFavorite instead of the cache.
    val favoriteExists = if (success) findFavorite(locationId) else getCachedLocation(locationId)
    return favoriteExists?.let {
      val wasFavorite = it.isFavorite
      val previousName = it.favoriteName
      // The flags are cleared before the remote call and restored from wasFavorite and
      // previousName if that call fails.
      it.isFavorite = false
      it.favoriteName = null
      val kundendatensatzId = kundeRepository.kundenInfo?.cyviNor?.kundendatensatzId
      if (kundendatensatzId == null) {
        // Without a customer record the removal is only stored locally and counts as success.
        cacheLocation(it)
        return null
      }
      // Throws IllegalStateException when favoriteId is null; the flags cleared above are not
      // restored in that case.
      val favoriteId = checkNotNull(it.favoriteId) { "FavoriteId isn't set" }
      val result = locationRepository.fetchRoute(favoriteId, kundendatensatzId)
      if (result is Success) {
        cacheLocation(it)
        storeFavorites(result.value as FavoritLocations)
      }
      if (result is Failure) {
        it.isFavorite = wasFavorite
        it.favoriteName = previousName
        val error = result.error
        if (error is ServiceError.EndpointError<*>) {
          return when (error.error as FavoriteEndpointError) {
            FavoriteEndpointError.VersionInkonsistent -> retryAfterSync(it, success, true, retried)
          }
        }
        // Any error other than an endpoint error is returned unchanged.
        return error as ServiceError<*>?
      }
      // Reached only on success, so null means the removal went through.
      null
    }
  }

  /**
   * Requires both favoriteId and favoriteVersion whenever a customer record exists, and throws
   * IllegalStateException otherwise. It returns the result's error, or null on success.
   */
  private fun updateFavorite(location: Location): ServiceError<*>? {
    val kundendatensatzId = kundeRepository.kundenInfo?.cyviNor?.kundendatensatzId
    if (kundendatensatzId == null) {
      cacheLocation(location)
      return null
    }
    return UpdateFavoriteParams(
      kundendatensatzId,
      checkNotNull(location.favoriteId) { "FavoriteId isn't set" },
      location.locationId,
      location.name,
      location.locationType,
      checkNotNull(location.favoriteVersion) { "Favorite version isn't set" },
      location.favoriteName
    ).let {
      val result = locationRepository.lookupLocation(
        it
      )
      if (result is Success) {
        storeFavorites(result.value as FavoritLocations)
      }
      ResultExtensions.errorOrNull(result) as ServiceError<*>?
    }
  }

  private fun createFavorite(
    location: Location
  ): ServiceError<*>? {
    val kundendatensatzId = kundeRepository.kundenInfo?.cyviNor?.kundendatensatzId
    if (kundendatensatzId == null) {
      // Offline creation only marks the location as favorite locally; it gets no favoriteId.
      location.isFavorite = true
      cacheLocation(location)
      return null
    }
    return CreateFavoriteParams(
      kundendatensatzId,
      location.locationId,
      location.locationType,
      location.name,
      location.favoriteName
    ).let {
      val result = locationRepository.searchLocations(
        it
      )
      if (result is Success) {
        storeFavorites(result.value as FavoritLocations)
      }
      ResultExtensions.errorOrNull(result) as ServiceError<*>?
    }
  }

  private fun storeFavorites(locations: FavoritLocations) {
    // Stored favorites are cleared before the new favorites are cached, and the eTag is stored so later
    // requests carry the server's latest version.
    locationRepository.clearRecents()
    // The eTag is stored before the locations are cached, so a later sync sends this version.
    preferencesRepository.favoritenEtag = locations.eTag
    locations.locations.forEach(::cacheLocation)
  }

  /**
   * The search result's first location is taken. An empty list gives LocationResolve, and a failed
   * search is mapped through toConnectionState.
   */
  fun findNearestLocations(position: PositionParams): Result<Location> =
    when (val result = locationRepository.searchAddress(position)) {
      is Success -> {
        val locations = result.value as List<Location>
        when {
          locations.isEmpty() -> ResultFactory.failure(
            LocationResult2.LocationResolve
          )

          else -> ResultFactory.success(
            locations.first()
          )
        }
      }

      is Failure -> ResultFactory.failure(toConnectionState(result.error))
    }

  data class NearbyParams(
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val maxResults: Int,
    val locationType: List<Product>
  )

  data class CreateFavoriteParams(
    val kundendatensatzId: String,
    val locationId: String,
    val locationTyp: Location.LocationType,
    val locationName: String,
    val name: String?
  )

  data class UpdateFavoriteParams(
    val kundendatensatzId: String,
    val favoriteId: String,
    val locationId: String,
    val locationName: String,
    val locationTyp: Location.LocationType,
    val version: Int,
    val name: String?
  )

  data class SearchLocationParams(
    val searchTerm: String,
    val locationTypes: List<Location.LocationType>
  )

  data class PositionParams(val latitude: Double, val longitude: Double)

  /**
   * Each failure reason used by findCurrentLocation and findNearestLocations.
   */
  sealed class LocationResult2 {
    data object UnknownPosition : LocationResult2()
    data object LocationResolve : LocationResult2()

    data object SystemError : LocationResult2()

    data object ConnectionError : LocationResult2()
  }
}
