package app.reise.db

import app.customerprofile.CardType
import app.customerprofile.CompleteCreditCard
import app.customerprofile.ContractAccountData
import app.customerprofile.CustomerInfo
import app.customerprofile.LocalCreditCard
import app.customerprofile.LocalCyviNor
import app.customerprofile.LocalPermission
import app.customerprofile.TravelCardData
import app.customerprofile.ZfkkExtraData
import db.vendo.android.vendigator.data.persistence.db.AppDatabase
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in customer's stored data in the app's Room database `app.db` (AppDatabase.create): the account with its
 * profiles and permissions behind KundenInfoSaver, and the company cards of the payment methods behind CreditCardDao,
 * which keeps each card's travel card data and extra entries.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDatabaseTest {

    private val database = AppDatabase.create(RuntimeEnvironment.getApplication())
    private val dao = database.creditCardDao()
    private val saver = database.kundenInfoSaver()
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun close() {
        database.close()
        io.shutdown()
    }

    // Room refuses queries on the main thread, so the DAO and the saver run on a worker thread as in the app.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    private fun companyCard(id: String, vararg extraData: Pair<String, String>) =
        CompleteCreditCard(LocalCreditCard(id, "VISA", "4111********$id", "Max Beispiel", 12, 2030, CardType.REISESTELLENKARTE)).apply {
            contractAccountData = ContractAccountData(TravelCardData(0L, true, "Airplus", false, null)).apply {
                zusatzdaten = extraData.map { (key, value) -> ZfkkExtraData(0L, key, value, null) }
            }
        }

    private fun extraData(id: String) =
        onIo { dao.get(id) }!!.contractAccountData!!.zusatzdaten.map { (it as ZfkkExtraData).key to it.value }

    @Test
    fun replacingOneCardsExtraDataKeepsTheOtherCards() {
        onIo {
            dao.saveCompleteCreditCard(companyCard("1111", "1001" to "4711"))
            dao.saveCompleteCreditCard(companyCard("2222", "1001" to "0815", "1003" to "K-200"))
            dao.replaceZusatzdaten("1111", listOf(ZfkkExtraData(0L, "1010", "Hamburg", null)))
        }

        assertEquals(listOf("1010" to "Hamburg"), extraData("1111"))
        assertEquals(listOf("1001" to "0815", "1003" to "K-200"), extraData("2222"))
    }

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
