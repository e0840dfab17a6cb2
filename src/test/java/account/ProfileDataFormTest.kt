/*
 * Checks that a last name saved in the personal-data form reaches the server and comes back with
 * the next sign-in. The test signs in, opens the form through the profile and account cards, and
 * reads the prefilled names. It then changes the last name, presses the enabled next button, and
 * waits for the form to close. It signs in again with a new activity and opens the form a second
 * time. If the last name there is the saved one, it came back from the server. Every step polls
 * with `awaitTrue`, which runs the main looper between checks.
 */
package account

import android.os.Looper
import android.view.View
import android.widget.EditText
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The profile's personal-data card opens the form filled with the customer's data; a changed name
 * saved there is stored by the server and comes back with the next sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileDataFormTest {

    /**
     * One stub server serves every test in the class, and its base URL goes out through a system
     * property.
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
    fun aNameSavedInThePersonalDataFormIsStoredOnTheServer() {
        // Both sign-ins and both launches use this one application context.
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openForm(scenario)
            // `textWhenShown` waits until the field holds text, so these assertions run only after
            // the form has been filled with the customer's data.
            assertEquals("Erika", textWhenShown(scenario, R.id.firstNameInputEdit))
            assertEquals("Muster", textWhenShown(scenario, R.id.lastNameInputEdit))
            scenario.onActivity { it.findViewById<EditText>(R.id.lastNameInputEdit).setText("Musterfrau") }
            // The next button is clicked only once it is shown and enabled. Until then the loop
            // keeps polling.
            awaitTrue {
                var clicked = false
                scenario.onActivity { activity ->
                    val next = activity.findViewById<View>(R.id.nextButton)
                    if (next != null && next.isShown && next.isEnabled) {
                        next.performClick()
                        clicked = true
                    }
                }
                clicked
            }
            // The form closes once the server has taken the change.
            awaitTrue { var gone = false; scenario.onActivity { gone = it.findViewById<View>(R.id.lastNameInputEdit)?.isShown != true }; gone }
        }
        // A new sign-in loads the customer from the server: the form shows the saved name.
        CustomerSignIn.signIn(app)
        // A second launch builds a new activity, so the form has to be reached and filled again
        // from scratch.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openForm(scenario)
            assertEquals("Musterfrau", textWhenShown(scenario, R.id.lastNameInputEdit))
        }
    }

    /**
     * Navigation takes two taps: the profile's personal-data card opens the account, and the
     * account's card opens the form. Each tap waits until its view is shown.
     */
    private fun openForm(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { activity ->
            activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
        }
        awaitTrue {
            var clicked = false
            scenario.onActivity { activity ->
                val view = activity.findViewById<View>(R.id.profilePersonalData)?.findViewById<View>(R.id.profileDataCardMore)
                if (view != null && view.isShown) {
                    view.performClick()
                    clicked = true
                }
            }
            clicked
        }
        // The card opens the account; its personal-data card opens the form.
        awaitTrue {
            var clicked = false
            scenario.onActivity { activity ->
                val view = activity.supportFragmentManager.fragments.firstOrNull { it is AccountFragment && it.isVisible }
                    ?.view?.findViewById<View>(R.id.accountPersonalDataCard)
                // A null view means the account fragment is not visible yet, so the loop runs
                // again.
                if (view != null && view.isShown) {
                    view.performClick()
                    clicked = true
                }
            }
            clicked
        }
    }

    /**
     * `text` is reset to null on every pass while the field is missing, hidden or empty. After the
     * loop it cannot be null, because `awaitTrue` throws on timeout, so the `!!` holds.
     */
    private fun textWhenShown(scenario: ActivityScenario<MainActivity>, id: Int): String {
        var text: String? = null
        awaitTrue {
            scenario.onActivity { activity ->
                val edit = activity.findViewById<EditText>(id)
                text = if (edit != null && edit.isShown && edit.text.isNotEmpty()) edit.text.toString() else null
            }
            text != null
        }
        return text!!
    }

    /**
     * Runs the main looper's queued tasks before each check and sleeps 50 ms between checks. It
     * fails with AssertionError after 20 seconds.
     */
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
