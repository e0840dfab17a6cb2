package account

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
import testing.CustomerSignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * Deleting the account from the profile's login & security screen: after the re-authentication the
 * server deletes it, the screen reports the deletion and the customer is signed out.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeleteAccountTest {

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
    fun theAccountIsDeletedOnTheServerAfterTheReauthentication() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            clickWhenShown(scenario, R.id.profileLoginSecurity, R.id.profileDataCardTitle)
            clickWhenShown(scenario, R.id.loginSecurityDeleteAccountCard)
            clickWhenShown(scenario, R.id.deleteAccountButtonDelete)

            // The deletion asks for the password again: the login overlay, as the screen starts it.
            var reauth: android.content.Intent? = null
            awaitTrue { scenario.onActivity { reauth = shadowOf(it).nextStartedActivityForResult?.intent }; reauth != null }
            val (resultCode, data) = CustomerSignIn.signIn(app, android.content.Intent(reauth))
            scenario.onActivity { shadowOf(it).receiveResult(reauth, resultCode, data) }

            val deleted = app.getString(R.string.deleteAccountSuccessHeadline)
            var headline: CharSequence? = null
            awaitTrue {
                scenario.onActivity { headline = it.findViewById<TextView>(R.id.deleteAccountHeadline)?.text }
                headline == deleted
            }
            assertEquals(deleted, headline)
            scenario.onActivity { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.deleteAccountButtonDone).visibility) }
        }
        // The server no longer knows the customer: a new login with the same credentials fails.
        assertTrue(runCatching { CustomerSignIn.signIn(app) }.isFailure)
    }

    private fun clickWhenShown(scenario: ActivityScenario<MainActivity>, id: Int, childId: Int? = null) {
        awaitTrue {
            var clicked = false
            scenario.onActivity { activity ->
                val parent = activity.findViewById<View>(id)
                val view = if (childId == null) parent else parent?.findViewById<View>(childId)
                if (view != null && view.isShown) {
                    view.performClick()
                    clicked = true
                }
            }
            clicked
        }
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met in time")
    }
}
