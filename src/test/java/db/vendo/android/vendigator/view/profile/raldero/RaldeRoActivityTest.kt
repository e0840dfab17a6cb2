/*
 * Walks from the signed-in profile tab's permission card to RaldeRoActivity and checks three
 * consents loaded from a StubServer, then withdraws one. Each switch is read from the activity's
 * view model as its type paired with its checked state. The change is started through the view
 * model, a confirmation dialog is accepted, and the test waits until the view model reports the
 * new state and has settled.
 */
package db.vendo.android.vendigator.view.profile.raldero

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import testing.CustomerSignIn

/**
 * The contact permissions, opened from the profile tab's permission card: the screen shows the
 * signed-in customer's consents from the replacement server; switching one off asks for
 * confirmation and then withdraws it on the server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RaldeRoActivityTest {

    companion object {
        /**
         * One server for the class; the property passes its address to the app and is cleared
         * after the last test.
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
    fun permissionCardOpensTheConsentsAndWithdrawsOne() {
        // Signs in first, so the profile tab shows the card that opens the consents.
        CustomerSignIn.signIn(app)
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var card: View? = null
            // Polls until the card is shown, since it appears only once the profile has loaded.
            waitFor { scenario.onActivity { card = it.findViewById<View>(R.id.profileRaldeRo) }; card?.isShown == true }
            card!!.performClick()
            var intent: Intent? = null
            // The shadow keeps the started intent instead of launching it; it is checked and
            // launched below.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
        assertEquals(RaldeRoActivity::class.java.name, started.component!!.className)

        ActivityScenario.launch<RaldeRoActivity>(started).use { scenario ->
            fun switches(): List<Pair<String, Boolean>> {
                var cards = emptyList<Pair<String, Boolean>>()
                // A null tracker reads as no cards, which keeps the wait below polling until the
                // consents have loaded.
                scenario.onActivity { a -> cards = a.viewModel.tracker?.cards.orEmpty().map { it.typ to it.isChecked } }
                return cards
            }
            // Waits both for the cards and for the view model to settle, so the first read is not
            // taken mid-load.
            waitFor { switches().isNotEmpty() && !isLoading(scenario) }
            // Order and values from the server: the first consent off, the other two on.
            assertEquals(listOf("NLVER" to false, "EMFV" to true, "MZA" to true), switches())

            // Calls the view model directly, as a switch toggled to off would, for the consent of
            // type EMFV.
            scenario.onActivity { it.viewModel.onPermissionChanged("EMFV", false) }
            // Takes the last AlertDialog that is still showing, so dialogs shown and closed
            // earlier are ignored.
            fun confirmation() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
            waitFor { confirmation() != null }
            confirmation()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Waits for the withdrawn consent to read off and for the view model to settle after
            // the server call.
            waitFor { switches().firstOrNull { it.first == "EMFV" }?.second == false && !isLoading(scenario) }
            // Only the withdrawn consent changes; the other two keep their values.
            assertEquals(listOf("NLVER" to false, "EMFV" to false, "MZA" to true), switches())
        }
    }

    private fun isLoading(scenario: ActivityScenario<RaldeRoActivity>): Boolean {
        // Holds viewModel.isConnected; the waits treat true as not yet settled.
        var loading = true
        scenario.onActivity { loading = it.viewModel.isConnected }
        return loading
    }

    /**
     * Polls for up to twenty seconds, idling the main looper and sleeping 20 ms between checks; it
     * returns silently on timeout, so callers assert afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
