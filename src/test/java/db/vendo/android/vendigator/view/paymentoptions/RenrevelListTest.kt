/*
 * Checks the path from the signed-in profile tab to the saved payment methods: the profile tile
 * starts RenrevelActivity, and launched with that intent, its list shows a debit ending in 2051
 * above a card with 4242. A StubServer started once for the class provides the data, and its
 * address is handed to the app through a system property.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import payment.ui.PaymentUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.CustomerSignIn

/**
 * The saved payment methods, opened from the profile tab: after signing in, the payment tile opens
 * RenrevelActivity, whose list shows the card and the direct debit the replacement server keeps for
 * the customer.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RenrevelListTest {

    companion object {
        /**
         * Started before and stopped after all tests of this class; clearing the property keeps
         * later classes from using its address.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun paymentTileOfTheProfileOpensTheSavedPaymentMethods() {
        // Sign-in comes before MainActivity is launched, so the profile tab opens for a signed-in
        // customer.
        CustomerSignIn.signIn(app)
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var more: View? = null
            // Polls until the tile is shown and has a click listener, so the click is not lost on
            // a tile whose data has not arrived.
            waitFor { scenario.onActivity { more = it.findViewById<View>(R.id.profileRenrevelMore) }; more?.isShown == true && more!!.hasOnClickListeners() }
            more!!.performClick()
            var intent: Intent? = null
            // The shadow holds the started intent instead of launching it; it is returned out of
            // the closed MainActivity scenario.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
        // Checks the intent targets RenrevelActivity before launching it, so a wrong target fails
        // here and not with a confusing list error.
        assertEquals(RenrevelActivity::class.java.name, started.component!!.className)

        ActivityScenario.launch<RenrevelActivity>(started).use { scenario ->
            var rows = emptyList<PaymentUiModel>()
            waitFor {
                scenario.onActivity {
                    // Rows of other payment types are filtered out, so the wait below looks only
                    // for the debit and the card.
                    rows = (it.findViewById<RecyclerView>(R.id.paymentList).adapter as ZahlungsmittelAdapter).items.filterIsInstance<PaymentUiModel>()
                        .filter { row -> row.paymentType == Renrevel.Type.SELBENOR || row.paymentType == Renrevel.Type.CREDITCARD }
                }
                // Waits until both rows are present; any other count keeps polling until the
                // deadline.
                rows.size == 2
            }
            // Order matters: the debit is listed first and the card second.
            assertEquals(listOf(Renrevel.Type.SELBENOR, Renrevel.Type.CREDITCARD), rows.map { it.paymentType })
            // Spaces are removed before the suffix check, since the number may be shown in groups;
            // the info text is the failure message.
            assertTrue(rows[0].paymentInfoText, rows[0].paymentInfoText.replace(" ", "").endsWith("2051"))
            assertTrue(rows[1].paymentInfoText, rows[1].paymentInfoText.contains("4242"))
            scenario.onActivity { assertEquals(it.getString(R.string.renrevelListProfileToolbarText), it.title.toString()) }
        }
    }

    /**
     * Polls for up to twenty seconds, idling the main looper and sleeping 20 ms between checks; it
     * returns silently on timeout, so each caller asserts afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
