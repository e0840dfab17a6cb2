/*
 * Checks that a signed-in customer can change their contact e-mail and see the new address in the
 * account. The test drives MainActivity against a StubServer whose address the companion object
 * puts in a system property. It opens the profile tab, then the account from the personal-data
 * card, and then the mail card. There it types a new address, confirms it, accepts the dialog if
 * one appears, and waits for the account to show the new address. Each UI step goes through
 * `clickWhenShown` or `awaitTrue`, which poll the main looper until the view or state is there.
 */
package account

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
 * The account's e-mail card opens the contact e-mail screen with the profile's address; a new address confirmed there
 * is stored by the server, and the account shows it when the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContactMailTest {

    /**
     * One stub server serves every test in the class. It starts before the first test and stops
     * after the last one.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The property is set before any test runs, so code that reads it during a test gets
            // the stub's address.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property after stopping means a later class in the same JVM does not
            // get the address of a server that has stopped.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aNewContactMailConfirmedIsStoredAndShownInTheAccount() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The customer is signed in before the activity launches, so the profile tab opens in its
        // signed-in state.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            // The more-button is looked up inside the personal-data card, so the test clicks that
            // card's instance of the id and not another one.
            clickWhenShown(scenario) { it.findViewById<View>(R.id.profilePersonalData)?.findViewById(R.id.profileDataCardMore) }
            // `accountMail` returns null until the account's mail text is on screen, so this wait
            // also waits for the account fragment to appear.
            awaitTrue { accountMail(scenario) == "erika.muster@example.org" }

            clickWhenShown(scenario) { account(it)?.view?.findViewById(R.id.accountMailCard) }
            var shown: String? = null
            // The loop ends only on a non-empty value, so the assertion below checks what the
            // field contains and not just that it exists.
            awaitTrue { scenario.onActivity { shown = mailInput(it)?.text?.toString() }; !shown.isNullOrEmpty() }
            assertEquals("erika.muster@example.org", shown)

            scenario.onActivity { mailInput(it)!!.setText("erika.neu@example.org") }
            // `takeIf` holds back the click until the confirm button is enabled, so a click on a
            // disabled button never counts as done.
            clickWhenShown(scenario) { contactMail(it)?.view?.findViewById<View>(R.id.confirmButton)?.takeIf { button -> button.isEnabled } }
            // A customer whose newsletter address is confirmed is asked first whether to change it too.
            awaitTrue {
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
                // In each pass, any showing dialog's positive button is clicked before the check.
                // A customer who gets no dialog passes through the same loop.
                var gone = false
                scenario.onActivity { gone = contactMail(it) == null }
                gone
            }
            awaitTrue { accountMail(scenario) == "erika.neu@example.org" }
        }
    }

    /**
     * Returns the first AccountFragment that is visible, or null while it is hidden or not yet
     * added.
     */
    private fun account(activity: MainActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is AccountFragment && it.isVisible }

    /**
     * There is no visibility check here. It turns null only when the fragment has left the
     * fragment manager, which is what the confirm step waits for.
     */
    private fun contactMail(activity: MainActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is EditContactMailFragment }

    private fun mailInput(activity: MainActivity): EditText? =
        contactMail(activity)?.view?.findViewById(R.id.changeMailInputEdit)

    /**
     * Returns null unless the view is shown, so a comparison with an address fails until the
     * account is actually on screen.
     */
    private fun accountMail(scenario: ActivityScenario<MainActivity>): String? {
        var text: String? = null
        scenario.onActivity { activity ->
            val view = account(activity)?.view?.findViewById<TextView>(R.id.accountMailCardText)
            text = if (view != null && view.isShown) view.text.toString() else null
        }
        return text
    }

    /**
     * Calls `find` again on each pass until it returns a shown view, then clicks that view once
     * and stops. A null or hidden view just means another pass.
     */
    private fun clickWhenShown(scenario: ActivityScenario<MainActivity>, find: (MainActivity) -> View?) {
        awaitTrue {
            var clicked = false
            scenario.onActivity { activity ->
                val view = find(activity)
                if (view != null && view.isShown) {
                    view.performClick()
                    clicked = true
                }
            }
            clicked
        }
    }

    /**
     * Each pass runs the main looper's queued tasks before checking. The 50 ms sleep lets
     * background work, such as server replies, finish in real time. After 20 seconds it throws
     * AssertionError, so a stuck step fails the test instead of hanging.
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
