/*
 * Drives the birthday and name changes of the account under Robolectric against a stub backend.
 * The test signs in, opens the account, and checks the birthday it shows. It opens the birthday
 * screen, picks a new date in its picker dialog and saves. It then changes the name in the
 * personal-data form and checks that the account and the profile card show both changes. Each step
 * polls through awaitTrue, which idles the main looper until a view condition holds or 20 seconds
 * pass.
 */
package account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.support2.DateFormatter
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import java.time.LocalDate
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
 * The profile's personal-data card opens the account; its birthday card opens the birthday screen with the stored
 * date. A date picked there and saved is stored by the server, and the account shows it when the screen closes; a
 * name saved afterwards in the personal-data form keeps that date, and the account shows both.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BirthdayTest {

    companion object {
        /**
         * One stub server is shared by the whole class; its base URL goes into a system property
         * that ServerConfig reads.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set before any test launches the app's screens, so their requests go to the stub.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared after the server stops, so later test classes do not reach a stopped server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aBirthDateAndThenANameSavedAreBothStoredAndShownInTheAccount() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            clickWhenShown(scenario) { it.findViewById<View>(R.id.profilePersonalData)?.findViewById(R.id.profileDataCardMore) }
            // Expected text is built with the app's DateFormatter, so the comparison holds in any
            // locale the formatter uses.
            assertEquals(DateFormatter.formatDate(LocalDate.of(1984, 3, 15), app), accountBirthday(scenario))

            clickWhenShown(scenario) { account(it)?.view?.findViewById(R.id.accountBirthdayCard) }
            var stored: String? = null
            // The birthday screen's header title is filled only after it has loaded the stored
            // date; polling continues until it has text.
            awaitTrue { scenario.onActivity { stored = birthdayHeader(it)?.text?.toString() }; !stored.isNullOrEmpty() }
            assertEquals(DateFormatter.formatDate(LocalDate.of(1984, 3, 15), app), stored)

            scenario.onActivity { activity ->
                birthdayHeader(activity)!!.performClick()
                (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                    // DatePickerDialog counts months from zero, so month index 4 here is the fifth
                    // month the LocalDate checks below expect.
                    updateDate(1990, 4, 12)
                    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
            }
            // The screen's action button becomes enabled only after a date different from the
            // stored one has been picked.
            clickWhenShown(scenario) { birthday(it)?.view?.findViewById<View>(R.id.actionButton)?.takeIf { button -> button.isEnabled } }

            // The screen closes once the server has taken the date; the account shows the server's answer.
            awaitTrue { var gone = false; scenario.onActivity { gone = birthday(it) == null }; gone }
            // The account's birthday text changes only after the server answers and the account
            // reloads.
            awaitTrue { accountBirthday(scenario) == DateFormatter.formatDate(LocalDate.of(1990, 5, 12), app) }
            // The date save leaves the stored name as it was.
            assertEquals("Erika Muster", accountName(scenario))

            // The personal-data form sends the name alone; the server keeps the date and the form of address.
            clickWhenShown(scenario) { account(it)?.view?.findViewById(R.id.accountPersonalDataCard) }
            // The personal-data form is filled only once the stored last name appears in it.
            awaitTrue { var loaded = false; scenario.onActivity { loaded = it.findViewById<EditText>(R.id.lastNameInputEdit)?.text?.toString() == "Muster" }; loaded }
            scenario.onActivity {
                it.findViewById<EditText>(R.id.firstNameInputEdit).setText("Erika Sofia")
                it.findViewById<EditText>(R.id.lastNameInputEdit).setText("Lindqvist")
            }
            // The next button saves the form once it is enabled, which needs valid entries.
            clickWhenShown(scenario) { it.findViewById<View>(R.id.nextButton)?.takeIf { button -> button.isEnabled } }
            awaitTrue { accountName(scenario) == "Erika Sofia Lindqvist" }
            // The name save sends no date, so the account still shows the date saved before.
            assertEquals(DateFormatter.formatDate(LocalDate.of(1990, 5, 12), app), accountBirthday(scenario))
            // The profile's card names the customer with the form of address.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            awaitTrue {
                var text: String? = null
                scenario.onActivity { text = it.findViewById<View>(R.id.profilePersonalData)?.findViewById<TextView>(R.id.profileDataCardText)?.text?.toString() }
                // The profile card puts the stored form of address in front of the new full name.
                text == "Ms Erika Sofia Lindqvist"
            }
        }
    }

    /**
     * Reads the account's name text without waiting; it is null while the account or its text view
     * is missing or hidden.
     */
    private fun accountName(scenario: ActivityScenario<MainActivity>): String? {
        var text: String? = null
        scenario.onActivity { activity ->
            text = account(activity)?.view?.findViewById<TextView>(R.id.accountPersonalDataCardText)?.takeIf { it.isShown }?.text?.toString()
        }
        return text
    }

    /**
     * Only a visible AccountFragment counts, so an account covered by another screen is not found.
     */
    private fun account(activity: MainActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is AccountFragment && it.isVisible }

    /**
     * Any BirthdayFragment counts, visible or not, so null means the screen has been removed.
     */
    private fun birthday(activity: MainActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is BirthdayFragment }

    /**
     * The date shown in the birthday header's title is also the view that opens the date picker.
     */
    private fun birthdayHeader(activity: MainActivity): TextView? =
        birthday(activity)?.view?.findViewById<View>(R.id.header)?.findViewById(R.id.title)

    /**
     * Polls until the account's birthday text is shown and has text; a timeout fails with
     * AssertionError.
     */
    private fun accountBirthday(scenario: ActivityScenario<MainActivity>): String {
        var text: String? = null
        awaitTrue {
            scenario.onActivity { activity ->
                val view = account(activity)?.view?.findViewById<TextView>(R.id.accountBirthdayCardText)
                text = if (view != null && view.isShown && view.text.isNotEmpty()) view.text.toString() else null
            }
            text != null
        }
        return text!!
    }

    /**
     * find runs on the main thread inside onActivity; polling continues until it returns a shown
     * view, which is then clicked once.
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

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Runs only the looper's due tasks without advancing its clock.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // Reached only if the condition stayed false for the whole 20-second deadline.
        throw AssertionError("condition not met in time")
    }
}
