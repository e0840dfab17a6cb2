/*
 * Opens the Room database through AppDatabase.create in the Robolectric application and wraps it
 * in a LocationRepository. Every store call runs on one worker thread, and the test blocks on each
 * result. The test saves four locations covering three stations, reads them back, looks up the
 * favourite, prunes old entries with deleteOldLocations and clears favourites.
 */
package app.reise.db

import app.mapper.LocationMapper
import app.persistence.LocationRepository
import db.vendo.android.vendigator.data.persistence.db.AppDatabase
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.Product
import java.time.LocalDateTime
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
 * The location history of the search screen: the app's Room database `app.db` (AppDatabase.create) behind the
 * local location store (LocationRepository with its LocationMapper and LocationDao).
 */
@RunWith(RobolectricTestRunner::class)
class LocationHistoryDatabaseTest {

    /**
     * JUnit creates one instance per test, so each test gets its own database, which close()
     * shuts.
     */
    private val database = AppDatabase.create(RuntimeEnvironment.getApplication())
    private val store = LocationRepository(database, LocationMapper())
    /**
     * A single thread makes the calls run in submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun close() {
        database.close()
        // Stops the worker thread so it does not outlive the test.
        io.shutdown()
    }

    // Room refuses queries on the main thread, so the store runs on a worker thread as in the app.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    /**
     * The id is also passed as the last argument. A non-null favoriteName sets both the favourite
     * flag and its name, and coordinates and products are the same for every station.
     */
    private fun station(id: String, name: String, lastUse: LocalDateTime, favoriteName: String? = null) =
        Location(Coordinates(50.1, 8.6), null, id, Location.LocationType.ST, name, listOf(Product.SBAHNEN, Product.BUSSE),
            favoriteName != null, favoriteName, lastUse, false, 0, null, null, id)

    @Test
    fun searchedLocationsAreStoredAndOnlyTheNewestAreKept() {
        // Reference time for lastUse: Frankfurt ends at it, München one day before and Berlin
        // three days before.
        val now = LocalDateTime.of(2026, 12, 1, 8, 30)
        onIo {
            store.saveLocation(station("8000105", "Frankfurt Hbf", now.minusDays(2)))
            store.saveLocation(station("8000261", "München Hbf", now.minusDays(1)))
            // Berlin is the oldest entry but the only favourite.
            store.saveLocation(station("8011160", "Berlin Hbf", now.minusDays(3), favoriteName = "Home"))
            // searching the same station again updates its row instead of adding one
            store.saveLocation(station("8000105", "Frankfurt Hbf", now))
        }

        // Three rows come back for four saves, because the repeated Frankfurt save replaced its
        // row.
        val all = onIo { store.getAll() }.map { it as Location }
        assertEquals(listOf("Berlin Hbf", "Frankfurt Hbf", "München Hbf"), all.map { it.name })
        // all[1] is Frankfurt. Its lastUse is the later save's, and its product list survives the
        // round trip through the mapper.
        assertEquals(now, all[1].lastUse)
        assertEquals(listOf(Product.SBAHNEN, Product.BUSSE), all[1].products)
        assertEquals("Home", onIo { store.getFavoriteLocation("8011160") }!!.favoriteName)
        assertTrue(onIo { store.existsFavoriteName("Home") })

        // With 1, München is removed, while Frankfurt, the newest, and Berlin, the favourite
        // though oldest, both remain.
        onIo { store.deleteOldLocations(1) }
        assertNull(onIo { store.getLocation("8000261") })
        assertEquals(listOf("Berlin Hbf", "Frankfurt Hbf"), onIo { store.getAll() }.map { (it as Location).name })

        // Only the lookup of the favourite name is checked afterwards, not Berlin's row.
        onIo { store.deleteFavorites() }
        assertFalse(onIo { store.existsFavoriteName("Home") })
    }
}
