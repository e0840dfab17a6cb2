/*
 * Runs the leave flow under Robolectric against a stub server whose base URL the companion
 * publishes once per class. The test signs in a member, clicks the profile's subscribed bonus card
 * and captures the started intent. It then runs that intent in its own scenario. Inside it, the
 * test checks the unsubscribe link's placement and opens the leave screen in the same activity. It
 * confirms the leave and waits for the status to show the join offer. The shown helper treats
 * hidden views as absent, and every wait relies on that.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn

/**
 * Leaving the bonus programme from the bonus status screen: the unsubscribe link opens the
 * unsubscribe screen, its button signs the customer off at the replacement server, and the status
 * screen then offers to join instead.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PelteLinUnsubscribeTest {

    companion object {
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
    fun unsubscribeLinkSignsOffTheBonusProgramme() {
        CustomerSignIn.signIn(app)
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var card: View? = null
            // Re-queried each poll because the profile content appears after the tab switch;
            // clicking before a listener exists would do nothing.
            waitFor { scenario.onActivity { card = it.findViewById(R.id.profilePelteLinSubscribedContainer) }; card?.isShown == true && card!!.hasOnClickListeners() }
            card!!.performClick()
            var intent: Intent? = null
            // Robolectric only records the start, so the intent is taken from the queue and run in
            // the scenario below.
            waitFor { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
            intent!!
        }

        ActivityScenario.launch<Activity>(started).use { scenario ->
            fun shown(id: Int): View? {
                var view: View? = null
                // A view that exists but is hidden yields null, so every wait below means
                // "visible".
                scenario.onActivity { view = it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
                return view
            }
            // The link gets its listener only once the status has loaded, so this wait also covers
            // the server round trip.
            waitFor { shown(R.id.resultsChanges)?.hasOnClickListeners() == true }
            // The status screen scrolls: its rows stand in the scroll view, each at its full height.
            scenario.onActivity { activity ->
                val changes = activity.findViewById<TextView>(R.id.resultsChanges)
                // The link's grandparent must be the scroll view itself, so the link has to stay
                // in a direct child container of it.
                assertTrue(changes.parent.parent === activity.findViewById<View>(R.id.resultsScrollView))
                // At least one line high means the row is not squeezed to zero height inside the
                // scroll view.
                assertTrue("Unsubscribe is ${changes.height} px high", changes.height >= changes.lineHeight)
            }
            shown(R.id.resultsChanges)!!.performClick()
            // The leave screen appears in the same activity, so its action button showing up marks
            // the switch.
            waitFor { shown(R.id.buttonCardAction) != null }
            // The leave screen's toolbar names it.
            scenario.onActivity { assertEquals(app.getString(R.string.acc_unsubscribe_title), (it as androidx.appcompat.app.AppCompatActivity).supportActionBar?.title?.toString()) }
            shown(R.id.buttonCardAction)!!.performClick()
            // Waiting for both the button to vanish and the join offer to appear spans both the
            // sign-off and the status reload.
            waitFor { shown(R.id.buttonCardAction) == null && shown(R.id.resultsEmpty) != null }
            assertTrue("the unsubscribe link is gone", shown(R.id.resultsChanges) == null)
            assertTrue("the status screen offers to join after leaving", shown(R.id.resultsEmpty) != null)
            assertEquals(app.getString(R.string.pelteLinJoin), (shown(R.id.resultsEmpty) as TextView).text.toString())
        }
    }

    /**
     * Polls for up to 20 s, idling the main looper each round. On timeout it returns quietly and
     * leaves the failure to the assertions.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
