/*
 * Drives the account's address change end to end under Robolectric against a stub backend. The
 * test signs in, opens the profile's account screen and the main-address card, and catches the
 * PersonalDataActivity intent that the card starts. It launches that activity by hand and edits
 * the address, and it goes once back from the address check and once through it to the save. It
 * then resumes the main screen and reads the new address from the card. Each step waits through
 * awaitTrue, which advances the main looper's clock until a view is shown or 20 seconds pass.
 */
package account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import java.time.Duration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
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
 * The account's main-address card opens the personal-data screens' address form with the main address; a changed
 * address goes through the address check, whose back key returns to the form, and the checked address saved there
 * closes the form and shows on the account's card.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountAddressTest {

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
    fun mainAddressChangedToTheCheckedOneIsShownOnTheAccountCard() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // Signs in before MainActivity starts, so the profile shows the account's cards.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            // The account opens from the "more" view inside the profile's personal-data card.
            clickWhenShown(scenario) { it.findViewById<View>(R.id.profilePersonalData)?.findViewById(R.id.profileDataCardMore) }
            clickWhenShown(scenario) { activity ->
                val account = activity.supportFragmentManager.fragments.firstOrNull { it is AccountFragment && it.isVisible }
                // The card is clicked only once the account fragment is visible and its address
                // text is filled, i.e. the address has loaded.
                account?.view?.findViewById<TextView>(R.id.accountAddressCardText)?.takeIf { it.text.isNotEmpty() }
                    ?.let { account.view?.findViewById(R.id.accountOfficialAddressCard) }
            }
            var started: android.content.Intent? = null
            // Robolectric does not start activities itself; the started intent is taken from the
            // shadow and polled until the click has produced it.
            awaitTrue { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(PersonalDataActivity::class.java.name, started!!.component!!.className)
            // The intent asks the form for the OFFICIAL address type.
            assertEquals(AddressType.OFFICIAL, started!!.getSerializableExtra("addressTypeExtra"))

            // The form covers the account, which stops until the form closes.
            scenario.moveToState(Lifecycle.State.CREATED)
            // The form is launched by hand from the caught intent, as Robolectric would not start
            // it.
            val form = ActivityScenario.launch<PersonalDataActivity>(started!!)
            // The form holds the main address that the card shows.
            assertEquals("Hauptstraße 1", textWhenShown(form, R.id.streetEditText))
            assertEquals("10115", textWhenShown(form, R.id.zipCodeEditText))
            assertEquals("Berlin", textWhenShown(form, R.id.cityEditText))
            // The toolbar names the address; the fields carry their labels.
            form.onActivity { activity ->
                val labels = listOf(R.id.streetLayout, R.id.zipCodeLayout, R.id.cityLayout).map { activity.findViewById<TextInputLayout>(it).hint }
                // The toolbar title and the three input hints are compared as strings in one list,
                // toolbar first.
                assertEquals(listOf("Registered address", "Street", "Postcode", "City"), (listOf(activity.findViewById<Toolbar>(R.id.rootToolbar).title) + labels).map { it.toString() })
            }

            form.onActivity {
                it.findViewById<EditText>(R.id.streetEditText).setText("Kaiserstraße 5")
                it.findViewById<EditText>(R.id.zipCodeEditText).setText("60329")
                it.findViewById<EditText>(R.id.cityEditText).setText("Frankfurt")
            }
            // Polls until the primary button is enabled, which it is only after the edited fields
            // have been accepted.
            clickWhenShown(form) { it.findViewById<View>(R.id.primaryButton)?.takeIf { button -> button.isEnabled } }
            // The check offers the postcode's town; its second button goes back to the entry.
            assertEquals("Use selected address", textWhenShown(form, R.id.saveButton))
            assertEquals("Change entry", textWhenShown(form, R.id.cancelButton))

            // Back on the check returns to the form with the entry, and the form stays.
            form.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            assertEquals("Kaiserstraße 5", textWhenShown(form, R.id.streetEditText))
            // Runs the looper and waits about half a second, so any late removal or addition of
            // the check screen has happened before the next assertion.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            // The check's save button is gone, so back left the check and the form remained.
            form.onActivity { assertEquals(null, it.findViewById<View>(R.id.saveButton)) }

            clickWhenShown(form) { it.findViewById<View>(R.id.primaryButton)?.takeIf { button -> button.isEnabled } }
            // The second pass through the check saves the address.
            clickWhenShown(form) { it.findViewById(R.id.saveButton) }
            // The saved address closes the flow; the account shown again has it on its card.
            awaitTrue { var finishing = false; form.onActivity { finishing = it.isFinishing }; finishing }
            form.close()
            // Returning the main screen to RESUMED reloads the account, as it would after a real
            // form closes.
            scenario.moveToState(Lifecycle.State.RESUMED)
            var card: String? = null
            awaitTrue {
                scenario.onActivity { activity ->
                    card = activity.supportFragmentManager.fragments.firstOrNull { it is AccountFragment && it.isVisible }
                        ?.view?.findViewById<TextView>(R.id.accountAddressCardText)?.text?.toString()
                }
                // Waits until the card has the new street, since the account reloads the address
                // asynchronously.
                card?.startsWith("Kaiserstraße 5") == true
            }
            // The full card text is street, then postcode with the town name the check supplied,
            // which differs from the typed one, then the country, on separate lines.
            assertEquals("Kaiserstraße 5\n60329 Frankfurt am Main\nGermany", card)
        }
    }

    /**
     * Polls until the view is shown and has text, and returns that text; a timeout fails with
     * AssertionError.
     */
    private fun <A : Activity> textWhenShown(scenario: ActivityScenario<A>, id: Int): String {
        var text: String? = null
        awaitTrue {
            scenario.onActivity { activity ->
                val view = activity.findViewById<TextView>(id)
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
    private fun <A : Activity> clickWhenShown(scenario: ActivityScenario<A>, find: (A) -> View?) {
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
        // Twenty seconds of wall time, not of looper time, bound every wait.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // The clock moves on, as the save's progress holds a minimum time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked after each looper advance, so each poll sees the work that
            // became due.
            if (condition()) return
            Thread.sleep(50)
        }
        // Reached only if the condition stayed false for the whole deadline.
        throw AssertionError("condition not met in time")
    }
}
