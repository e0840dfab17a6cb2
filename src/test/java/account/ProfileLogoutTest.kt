/*
 * Checks that logging out from the profile tab keeps MainActivity open, with the login entry and
 * the bottom navigation showing. The test signs in, opens the profile tab, and waits for the login
 * layout to turn INVISIBLE. It then hides the bottom navigation and taps logout in one step. After
 * waiting for the login layout to become VISIBLE, it asserts three things: the activity is not
 * finishing, the navigation is VISIBLE again, and the snackbar margin equals the navigation's
 * height.
 */
package account

import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import testing.CustomerSignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * Logging out on the profile tab: the tab turns to the login entry and the app stays open on it, with the bottom
 * navigation.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileLogoutTest {

    /**
     * One stub server serves every test in the class. It starts before the first test and stops
     * after the last one.
     */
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

    @Test
    fun logoutShowsTheLoginEntryAndKeepsTheAppOpen() {
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext<VendigatorApplication>())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            // The login layout is INVISIBLE while someone is signed in, and the wait needs that
            // exact value. A GONE layout would not end it.
            awaitLoginLayout(scenario, View.INVISIBLE)
            scenario.onActivity { activity ->
                // As the journeys tab leaves it while its content needs the whole screen.
                activity.hideBottomNavigation()
                // The logout happens in the same step that hides the navigation, so it starts with
                // the navigation hidden.
                activity.findViewById<View>(R.id.profileLogout).performClick()
            }
            awaitLoginLayout(scenario, View.VISIBLE)
            scenario.onActivity { activity ->
                assertFalse(activity.isFinishing)
                // The logged-out profile shows with the bottom navigation, and snackbars sit above it.
                assertEquals(View.VISIBLE, activity.mainNavigationView.visibility)
                // A margin equal to the navigation's height shows that the navigation is back and
                // has been laid out, which leaves room for snackbars above it.
                assertEquals(activity.mainNavigationView.height, activity.getSnackbarBottomMargin())
            }
        }
    }

    /**
     * Unlike an `awaitTrue` loop, this one does not throw on timeout. It ends with assertEquals,
     * which reports the expected visibility against the last one seen. The starting value of -1
     * matches no View visibility constant.
     */
    private fun awaitLoginLayout(scenario: ActivityScenario<MainActivity>, visibility: Int) {
        var shown = -1
        val deadline = System.currentTimeMillis() + 20_000
        while (shown != visibility && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity -> shown = activity.findViewById<View>(R.id.profileLoginLayout).visibility }
            Thread.sleep(50)
        }
        assertEquals(visibility, shown)
    }
}
