/*
 * Tests FavoriteLocationService with its four collaborators replaced by reflection proxies that
 * answer by method name, plus a fixed clock. The shared service has a customer API that answers
 * null and a store that records every saved location. The second test builds its own service with
 * a signed-in customer, an in-memory map behind the key value proxy, and a store that scripts the
 * favourites server's answers. This lets the test follow the rename resent after a version
 * conflict and the refused removal through the calls the service makes. Mutable fields let a test
 * change the station result between calls.
 */
package app.location

import app.api.CustomerApi
import app.api.KeyValueMap
import app.api.LocationStore
import app.api.SettingsStore
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.favorite.FavoriteEndpointError
import db.vendo.android.vendigator.domain.model.kunde.CyviNor
import db.vendo.android.vendigator.domain.model.kunde.KundeToken
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.location.FavoritLocations
import db.vendo.android.vendigator.domain.model.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Failure
import result.Success
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/** Station lookup by name and favourites of a user without a customer account and of a signed-in customer. */
class FavoriteLocationServiceTest {

    /**
     * Every Location passed to the store's saveLocation, in call order.
     */
    private val saved = mutableListOf<Location>()
    /**
     * Typed Any because it holds either a Success or a Failure. The proxy returns it unchanged
     * from loadStations, so reassigning it changes the outcome of the next search.
     */
    private var stations: Any = Success(emptyList<Location>())

    /**
     * Routes every call on interface T to answer with the method name and arguments. The args
     * array is null for methods without parameters, hence the empty array. Answers must fit the
     * method's return type; null for a primitive return type makes the proxy call throw.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val service = FavoriteLocationService(
        fake<LocationStore> { name, args ->
            when (name) {
                "loadStations" -> stations
                "saveLocation" -> saved.add(args[0] as Location).let { null }
                else -> null
            }
        },
        fake<KeyValueMap> { _, _ -> null },
        fake<CustomerApi> { _, _ -> null }, // no customer record: nothing is sent to the server
        fake<SettingsStore> { _, _ -> null },
        Clock.fixed(Instant.parse("2026-01-01T10:00:00Z"), ZoneOffset.UTC),
    )

    /**
     * A station with only its id, type ST and name set.
     */
    private fun station(id: String, name: String) = Location(locationId = id, locationType = Location.LocationType.ST, name = name)

    @Test
    fun stationSearchPrefersExactNameAndOfflineFavoriteIsKeptLocally() {
        // The exact match "Berlin Hbf" comes second in the list, so the result shows that an exact
        // name wins over list order.
        stations = Success(listOf(station("1", "Berlin Hbf (tief)"), station("2", "Berlin Hbf")))
        assertEquals("2", (service.searchStation("Berlin Hbf") as Success).value?.locationId)
        // No name equals "Berlin", so the first station in the list is picked.
        assertEquals("1", (service.searchStation("Berlin") as Success).value?.locationId)
        stations = Failure("offline")
        // The store's Failure is passed through unchanged.
        assertEquals(Failure("offline"), service.searchStation("Berlin"))

        val home = station("3", "Hamburg Hbf")
        // Without a customer record, saving returns no error, marks the location as a favourite
        // and stores it through saveLocation.
        assertNull(service.saveLocation(home))
        assertTrue(home.isFavorite)
        assertEquals(listOf(home), saved)
    }

    /**
     * A signed-in customer's favourite, which the service's cache holds under its location id. Renaming it (by its
     * favourite id) first meets a version conflict: the favourites are synced at once, although the last sync was a
     * minute ago, and the rename is sent again with the server's version. A removal the server refuses leaves the
     * cached favourite as it was.
     */
    @Test
    fun customersRenameIsResentAfterAVersionConflictAndARefusedRemovalKeepsTheFavorite() {
        // Backs the KeyValueMap proxy: get and put land here under whatever key the service uses,
        // and the asserts read it by location id.
        val cache = mutableMapOf<Any?, Any?>()
        val stored = mutableListOf<Location>()
        // Each update request the store receives, as its version and name, in order.
        val sent = mutableListOf<Pair<Int, String?>>()
        // Builds the same station as a favourite with the given version and name; every copy keeps
        // the favourite id fav-1.
        fun favorite(version: Int, name: String) = station("8000105", "Frankfurt Hbf")
            .apply { isFavorite = true; favoriteId = "fav-1"; favoriteVersion = version; favoriteName = name }
        val customer = KundenInfo(KundeToken("access", "refresh", "c-1", "max", null, null),
            CyviNor(null, "kd-1", "c-1", null, null, null, null, "1", "1001", null, null, null))
        val signedIn = FavoriteLocationService(
            fake<LocationStore> { name, args ->
                when (name) {
                    "saveLocation" -> (args[0] as Location).let { stored.remove(it); stored.add(it) }.let { null }
                    "clearRecents" -> stored.clear().let { null }
                    "getFavoriteLocations" -> stored.filter { it.isFavorite }
                    // The favourites sync: the server holds version 2.
                    "searchRoute" -> Success(FavoritLocations("etag-2", listOf(favorite(2, "Arbeit"))))
                    // The update takes only the server's current version.
                    "lookupLocation" -> (args[0] as FavoriteLocationService.UpdateFavoriteParams).let {
                        // The first request carries the cached version 1 and is refused as
                        // inconsistent. After the sync reports version 2, the resent request is
                        // accepted and answers version 3 with the new name.
                        sent.add(it.version to it.name)
                        if (it.version == 2) Success(FavoritLocations("etag-3", listOf(favorite(3, it.name!!))))
                        else Failure(ServiceError.EndpointError(FavoriteEndpointError.VersionInkonsistent))
                    }
                    // The removal is refused.
                    "fetchRoute" -> Failure(ServiceError.Fatal)
                    else -> null
                }
            },
            fake<KeyValueMap> { name, args ->
                when (name) {
                    "get" -> cache[args[0]]
                    "put" -> cache.put(args[0], args[1]).let { null }
                    else -> null
                }
            },
            fake<CustomerApi> { name, _ -> if (name == "getKundenInfo") customer else null },
            fake<SettingsStore> { name, _ -> if (name == "getFavoritenLastUpdate") LocalDateTime.of(2026, 1, 1, 9, 59) else null },
            Clock.fixed(Instant.parse("2026-01-01T10:00:00Z"), ZoneOffset.UTC),
        )
        // Seeds the cache with version 1, one behind the server, so the first rename conflicts.
        signedIn.cacheLocation(favorite(1, "Arbeit"))

        assertNull(signedIn.renameFavorite("fav-1", "Büro"))
        // Exactly two requests go out: version 1 and then version 2, both carrying the new name.
        assertEquals(listOf(1 to "Büro", 2 to "Büro"), sent)
        // The accepted answer reaches the cache under the location id, not the favourite id.
        assertEquals("Büro", (cache["8000105"] as Location).favoriteName)

        // The refusal is returned as it is.
        assertEquals(ServiceError.Fatal, signedIn.removeFavorite("8000105"))
        val kept = cache["8000105"] as Location
        // The pair checks the favourite flag and the name in a single comparison.
        assertEquals(true to "Büro", kept.isFavorite to kept.favoriteName)
    }
}
