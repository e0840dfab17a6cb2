/*
 * Runs FavoriteLocationService over the real repository chain on a Room database. The customer and
 * settings collaborators answer null to every call, and the clock's instant is a field the test
 * moves forward. Every service call is sent to one worker thread and awaited there. The test
 * checks how many recently used locations are kept, that favourites survive clearing the history,
 * and how lookups by id and by name behave after a delete.
 */
package app.location

import app.api.CustomerApi
import app.api.SettingsStore
import app.cache.KeyValueMapImpl
import app.location4.FavoriteLocationRepository
import app.mapper.LocationMapper
import db.vendo.android.vendigator.data.persistence.db.AppDatabase
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.Product
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * FavoriteLocationService over the store chain the app component builds (app.repository.LocationRepository ->
 * app.location4.LocationRepository -> app.persistence.LocationRepository on the Room database), for a user
 * without a customer account, so nothing goes to the favourites backend.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteLocationStoreChainTest {

    /**
     * One database per test instance, closed after the test together with the executor.
     */
    private val database = AppDatabase.create(RuntimeEnvironment.getApplication())
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Mutable so the clock below advances whenever the test changes it, giving each cached station
     * a later time.
     */
    private var now = Instant.parse("2026-12-01T08:00:00Z")

    /**
     * Every call answers null, so it only suits methods that return objects or nothing.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val service = FavoriteLocationService(
        app.repository.LocationRepository(
            app.location4.LocationRepository(app.persistence.LocationRepository(database, LocationMapper()), null),
            FavoriteLocationRepository(null, null),
        ),
        KeyValueMapImpl(),
        fake<CustomerApi>(),
        fake<SettingsStore>(),
        object : Clock() {
            override fun getZone() = ZoneOffset.UTC
            // Ignores the requested zone and keeps this UTC clock.
            override fun withZone(zone: java.time.ZoneId?) = this
            // Reads the field on every call, so the service sees each change to now.
            override fun instant() = now
        },
    )

    @After
    fun close() {
        database.close()
        io.shutdown()
    }

    // Room refuses queries on the main thread, so the service runs on a worker thread as in the app.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    /**
     * The name is "Station " followed by the id, so assertions can check a station by name.
     */
    private fun station(id: String) =
        Location(Coordinates(50.1, 8.6), null, id, Location.LocationType.ST, "Station $id", listOf(Product.SBAHNEN),
            false, null, java.time.LocalDateTime.MIN, false, 0, null, null, id)

    @Test
    fun recentsAreCappedAndClearingHistoryKeepsFavourites() {
        onIo {
            // The constructor leaves isFavorite false, but findFavorite finds it later, so
            // saveLocation is what makes it a favourite.
            val home = station("home").apply { favoriteName = "Home" }
            assertNull(service.saveLocation(home))
            // Caches fourteen recents, each one minute after the last.
            for (i in 1..14) {
                now = now.plusSeconds(60)
                service.cacheLocation(station("s$i"))
            }
        }
        val recents = onIo { service.listFavorites() }
        // Only the saved favourite is listed, none of the cached recents.
        assertEquals(listOf("home"), recents.map { it.locationId })
        // only the 12 most recently used non-favourites stay
        assertNull(onIo { service.loadLocation("s2") })
        // Of the 14 recents, the 12 newest are kept, so s1 and s2 are dropped and s3 is the oldest
        // one left.
        assertEquals("Station s3", onIo { service.loadLocation("s3") }!!.name)
        // A cached recent is never returned as a favourite.
        assertNull(onIo { service.findFavorite("s14") })
        assertEquals("Home", onIo { service.findFavorite("home") }!!.favoriteName)
        assertTrue(onIo { service.containsName("Home") })

        // Clearing the history removes the recents but keeps the favourite.
        onIo { service.clearLocations() }
        assertNull(onIo { service.loadLocation("s14") })
        assertEquals("Home", onIo { service.loadLocation("home") }!!.favoriteName)

        // Deleting the favourite also makes containsName false for its name.
        onIo { service.deleteLocation("home") }
        assertFalse(onIo { service.containsName("Home") })
    }
}
