/*
 * Each test opens a fresh in-memory Room ReiseDatabase whose queries may run on the test thread,
 * and closes it afterwards, so no row survives from one test to the next. The tests call the
 * reiseDao directly and check its sync flag or trip count after each write.
 */
package db.vendo.android.vendigator.data.persistence.db

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import local.LocalLorneno
import local.LocalManuellGeladeneAuftragsInformationen
import local.LocalQuameZa
import local.MonitoringSettings
import local.ValidityPeriod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

/**
 * A stored trip makes the trip DB count as synced; deleting it by its rkUuid clears that again. A
 * manually loaded order that is still valid is counted.
 */
@RunWith(RobolectricTestRunner::class)
class ReiseDatabaseTest {

    /**
     * Main-thread queries are allowed because the DAO calls below run synchronously on the test
     * thread, where Room would otherwise throw.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), ReiseDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun savedTripIsFoundUntilDeletedByUuid() {
        val dao = db.reiseDao
        val rkUuid = UUID.randomUUID()
        // An empty database counts as not synced.
        assertFalse(dao.isSynced())

        dao.saveReiseBinding(
            LocalQuameZa(0, rkUuid, "etag", false, null, null, null, null, "GEPLANT", "KEINE", "MANUELL", "FREI", null, false, null,
                MonitoringSettings(false, false, null, null, null, emptyList<Any>(), null))
        )
        assertTrue(dao.isSynced())

        // Deletion goes by the same rkUuid that was stored, leaving the table empty again.
        dao.deleteByUuid(rkUuid)
        assertFalse(dao.isSynced())
    }

    @Test
    fun validManuallyLoadedOrderIsCounted() {
        val dao = db.reiseDao
        val now = OffsetDateTime.of(2024, 5, 6, 10, 0, 0, 0, ZoneOffset.UTC)
        // saveKunde returns the new row's id, which the carrier row below takes as its last
        // argument to link the two rows.
        val id = dao.saveKunde(
            LocalLorneno(0, "LN-1", null, now, "A1", "Flexpreis", "Flexpreis", null, null, null, false, "GUELTIG", "KEINE", "KEINE_ELVENOR",
                null, "KLASSE_2", false, "HANDY", null, false, "KEIN_MOBILEPLUS", ValidityPeriod(now, now.plusDays(1)), null, false,
                null, false, false, false, null, null, false, "VENDO")
        )
        // The carrier's date is now + 1 day, the same end as the order's validity period.
        dao.saveCarrier(LocalManuellGeladeneAuftragsInformationen(0, "token", now.plusDays(1), false, false, null, null, "Muster", id))

        // Counting from now finds this one order, since its validity period runs from now to now +
        // 1 day.
        assertEquals(1L, dao.countTripsFrom(now))
    }
}
