package db.vendo.android.vendigator.data.persistence.db

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import local.LocalQuameZa
import local.MonitoringSettings
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** A stored trip makes the trip DB count as synced; deleting it by its rkUuid clears that again. */
@RunWith(RobolectricTestRunner::class)
class ReiseDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), ReiseDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun savedTripIsFoundUntilDeletedByUuid() {
        val dao = db.reiseDao
        val rkUuid = UUID.randomUUID()
        assertFalse(dao.isSynced())

        dao.saveReiseBinding(
            LocalQuameZa(0, rkUuid, "etag", false, null, null, null, null, "GEPLANT", "KEINE", "MANUELL", "FREI", null, false, null,
                MonitoringSettings(false, false, null, null, null, emptyList<Any>(), null))
        )
        assertTrue(dao.isSynced())

        dao.deleteByUuid(rkUuid)
        assertFalse(dao.isSynced())
    }
}
