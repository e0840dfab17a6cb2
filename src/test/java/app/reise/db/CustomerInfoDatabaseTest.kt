package app.reise.db

import app.customerprofile.CustomerInfo
import app.customerprofile.LocalCyviNor
import app.customerprofile.LocalPermission
import db.vendo.android.vendigator.data.persistence.db.AppDatabase
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in customer's stored account: the app's Room database `app.db` (AppDatabase.create) behind its
 * KundenInfoSaver, which writes the account, its profiles with their addresses, and its permissions.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerInfoDatabaseTest {

    private val database = AppDatabase.create(RuntimeEnvironment.getApplication())
    private val saver = database.kundenInfoSaver()
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun close() {
        database.close()
        io.shutdown()
    }

    // Room refuses queries on the main thread, so the saver runs on a worker thread as in the app.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    private fun customer(newsletter: String) =
        CustomerInfo(LocalCyviNor("c-1", "k-1", null, "Max", "Beispiel", null, null, "1", "100200300", null, null)).apply {
            addresses = listOf(LocalPermission(0L, "NEWSLETTER", "max.beispiel@example.org", newsletter, "p-1", null))
        }

    @Test
    fun updateWritesThePermissionsOfAnAccountWithoutProfiles() {
        onIo {
            saver.save(customer("NICHT_ERTEILT"))
            saver.update(customer("ERTEILT"))
        }

        val permissions = onIo { saver.getAll() }.single().addresses.map { (it as LocalPermission).value }
        assertEquals(listOf("ERTEILT"), permissions)
    }
}
