package app.reise.db

import app.customerprofile.LocalLocation
import db.vendo.android.vendigator.data.persistence.db.AppDatabase
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.Product
import java.time.LocalDateTime
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The location history of the search screen in the app's Room database `app.db` (AppDatabase.create). */
@RunWith(RobolectricTestRunner::class)
class LocationHistoryDatabaseTest {

    private val database = AppDatabase.create(RuntimeEnvironment.getApplication())
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun close() {
        database.close()
        io.shutdown()
    }

    // Room refuses queries on the main thread, so the DAO runs on a worker thread as in the app.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    private fun location(id: String, name: String, lastUse: LocalDateTime, favorite: Boolean = false) =
        LocalLocation(0, id, name, lastUse, favorite, Location.LocationType.ST, if (favorite) "Home" else null,
            null, null, 50.1, 8.6, id, listOf(Product.SBAHNEN, Product.BUSSE))

    @Test
    fun savedLocationsComeBackNewestFirstAndOldOnesArePruned() {
        val dao = database.locationDao()
        val now = LocalDateTime.of(2026, 12, 1, 8, 30)
        onIo {
            dao.upsert(location("8000105", "Frankfurt Hbf", now.minusDays(2)))
            dao.upsert(location("8000261", "München Hbf", now))
            dao.upsert(location("8011160", "Berlin Hbf", now.minusDays(1), favorite = true))
            // the same location id again replaces the row instead of adding one
            dao.upsert(location("8000105", "Frankfurt Hbf", now.minusHours(1)))
        }

        val recent = onIo { dao.getNonFavorites() }
        assertEquals(listOf("München Hbf", "Frankfurt Hbf"), recent.map { it.name })
        assertEquals(now.minusHours(1), recent[1].lastUse)
        assertEquals(listOf(Product.SBAHNEN, Product.BUSSE), recent[1].products)
        assertEquals("Home", onIo { dao.findFavoriteByLocationId("8011160") }!!.favoriteName)
        assertEquals(1, onIo { dao.countByFavoriteName("Home") })

        assertEquals(1, onIo { dao.deleteOlderThan(now.minusMinutes(1)) })
        assertNull(onIo { dao.findByLocationId("8000105") })
        assertEquals(listOf("Berlin Hbf", "München Hbf"), onIo { dao.getAll() }.map { it.name })
    }
}
