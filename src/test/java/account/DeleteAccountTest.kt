package account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * server deletes it, the screen reports the deletion, the customer is signed out and Close shows the signed-out
 * profile; an account with an order still to travel is not deleted, and the screen lists that order as the reason.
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

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun theAccountIsDeletedOnTheServerAfterTheReauthentication() {
        // Max Beispiel has booked no orders.
        deleteAccount("max.beispiel@example.org", "Fahrkarte2") { scenario ->
            val deleted = app.getString(R.string.deleteAccountSuccessHeadline)
            awaitTrue { headline(scenario) == deleted }
            scenario.onActivity { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.deleteAccountButtonDone).visibility) }
            // Close returns past the deleted account's login & security screen to the profile, signed out.
            clickWhenShown(scenario, R.id.deleteAccountButtonDone)
            var shown = emptyList<Boolean>()
            awaitTrue {
                scenario.onActivity { activity ->
                    shown = listOf(R.id.profileLoginLayout, R.id.loginSecurityDeleteAccountCard, R.id.deleteAccountHeadline)
                        .map { activity.findViewById<View>(it)?.isShown == true }
                }
                shown == listOf(true, false, false)
            }
        }
        assertProfileLoginEntry(View.VISIBLE)
    }

    @Test
    fun anAccountWithAnOrderStillToTravelIsKeptAndTheScreenNamesTheOrder() {
        // Erika Muster's account has booked order 567890123456, which travels in five days.
        deleteAccount("erika.muster@example.org", "Fahrkarte1") { scenario ->
            val rejected = app.getString(R.string.deleteAccountScheduledRejectedHeadline)
            awaitTrue { headline(scenario) == rejected }
            var reasons = emptyList<String>()
            awaitTrue {
                // The list lays its rows out in a frame: let the clock run to it.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                scenario.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.deleteAccountReasons)
                    reasons = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
                }
                reasons.isNotEmpty()
            }
            assertTrue(reasons.toString(), reasons.size == 1 && "567890123456" in reasons[0])
        }
        assertProfileLoginEntry(View.INVISIBLE)
    }

    /** Signs in with [username], asks for the account's deletion from the profile and re-authenticates, then runs [result]. */
    private fun deleteAccount(username: String, password: String, result: (ActivityScenario<MainActivity>) -> Unit) {
        CustomerSignIn.signIn(app, username = username, password = password)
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
            val (resultCode, data) = CustomerSignIn.signIn(app, android.content.Intent(reauth), username, password)
            scenario.onActivity { shadowOf(it).receiveResult(reauth, resultCode, data) }
            result(scenario)
        }
    }

    private fun headline(scenario: ActivityScenario<MainActivity>): CharSequence? {
        var headline: CharSequence? = null
        scenario.onActivity { headline = it.findViewById<TextView>(R.id.deleteAccountHeadline)?.text }
        return headline
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The profile tab of a newly started main screen shows its login entry as [visibility] (visible: no customer signed in). */
    private fun assertProfileLoginEntry(visibility: Int) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var shown = -1
            awaitTrue {
                scenario.onActivity { shown = it.findViewById<View>(R.id.profileLoginLayout)?.visibility ?: -1 }
                shown == visibility
            }
        }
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
