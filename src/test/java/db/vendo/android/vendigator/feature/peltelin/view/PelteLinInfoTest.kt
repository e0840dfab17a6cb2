/*
 * Runs the bonus status flow under Robolectric against a local stub server. The companion starts
 * the server once per class and puts its base URL into ServerConfig's property before any test
 * runs. The test signs a customer in, switches MainActivity to the profile tab and clicks the
 * bonus card. It captures the intent that click starts, launches it in a scenario of its own and
 * reads the bonus number and the two point values from the shown labels. waitFor pumps the main
 * looper between polls so that posted UI work and server responses can land.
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn

/**
 * The bonus status, opened from the profile tab's bonus card: the screen shows the signed-in
 * customer's bonus number and points from the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PelteLinInfoTest {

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
            // Clearing the property after stopping keeps later test classes from reaching a server
            // that is gone.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun bonusCardOpensTheBonusStatus() {
        CustomerSignIn.signIn(app)
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var card: View? = null
            // The card is looked up again on every poll because the profile content appears only
            // after the tab switch. It counts only once it is shown and has a click listener, so
            // that performClick is not lost.
            waitFor { scenario.onActivity { card = it.findViewById(R.id.profilePelteLinSubscribedContainer) }; card?.isShown == true && card!!.hasOnClickListeners() }
            card!!.performClick()
            var intent: Intent? = null
            // Robolectric records started activities instead of running them, so the intent is
            // taken from that queue and relaunched below.
            waitFor { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
            intent!!
        }
        assertEquals(PelteLinActivity::class.java.name, started.component!!.className)

        ActivityScenario.launch<Activity>(started).use { scenario ->
            fun text(id: Int): String? {
                var value: String? = null
                // Yields null for a missing or hidden view, so the wait below also covers the
                // label becoming visible.
                scenario.onActivity { value = it.findViewById<TextView>(id)?.takeIf { view -> view.isShown }?.text?.toString() }
                return value
            }
            waitFor { !text(R.id.trainDetailFirstLabel).isNullOrEmpty() }
            assertEquals("7081411100012345", text(R.id.trainDetailFirstLabel))
            var points = emptyList<String>()
            // Both columns contain a summaryLabel, so each one is searched inside its own column
            // view. The expected list keeps the order first column, then second.
            scenario.onActivity { a ->
                points = listOf(R.id.trainDetailFirstColumn, R.id.trainDetailSecondColumn)
                    .map { a.findViewById<View>(it).findViewById<TextView>(R.id.summaryLabel).text.toString() }
            }
            assertEquals(listOf("1850", "1240"), points)
        }
    }

    /**
     * Polls for up to 20 s, idling the main looper before each sleep. On timeout it returns
     * without failing, and the next assertion reports the miss.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
