/*
 * Runs the join flow for a non-member under Robolectric against a stub server whose base URL the
 * companion publishes once per class. The test signs in a specific account, opens the status
 * screen from the profile's empty bonus card and taps the join offer. It runs the resulting
 * personal data screen in a separate for-result scenario, checks its layout and fills it in. It
 * then hands that screen's result back to the status activity by hand, since that activity did not
 * start it. Finally it taps subscribe and waits for the reloaded status. waitFor here fails the
 * test on timeout.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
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
import org.robolectric.shadows.ShadowDialog
import testing.CustomerSignIn
import testing.UserTap

/**
 * Joining the bonus programme: a customer who is no member and whose record lacks the birth date and
 * address taps the join offer on the status screen, completes the record in the personal data screen (a tap on the
 * birth date opens the date picker; street and town are labelled),
 * joins on the subscribe screen at the replacement server, and the status screen then shows the
 * membership (the unsubscribe link instead of the join offer).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PelteLinSubscribeTest {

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
    fun nonMemberJoinsAfterCompletingPersonalData() {
        // Signs in with explicit e-mail and password, unlike the one-argument call in the other
        // bonus tests, to select the account without membership.
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var card: View? = null
            // A non-member's profile shows the empty card, not the subscribed container that the
            // other bonus tests click.
            waitFor { scenario.onActivity { card = it.findViewById(R.id.profilePelteLinEmptyCard) }; card?.isShown == true && card!!.hasOnClickListeners() }
            card!!.performClick()
            var intent: Intent? = null
            waitFor { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
            intent!!
        }

        ActivityScenario.launch<Activity>(started).use { scenario ->
            fun shown(id: Int): View? {
                var view: View? = null
                scenario.onActivity { view = it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
                return view
            }
            // Waiting for the join view's click listener means the status has loaded and the offer
            // is active.
            waitFor { shown(R.id.resultsEmpty)?.hasOnClickListeners() == true }
            shown(R.id.resultsEmpty)!!.performClick()
            var personalData: Intent? = null
            waitFor { scenario.onActivity { personalData = shadowOf(it).nextStartedActivity }; personalData != null }
            // The intent is resolved through the package manager, so the check holds whatever form
            // of target the intent carries.
            assertEquals(PersonalDataActivity::class.java.name, app.packageManager.resolveActivity(personalData!!, 0)?.activityInfo?.name)

            // Launching for result in its own scenario is what makes the screen's result readable
            // here, for delivery to the status screen below.
            val result = ActivityScenario.launchActivityForResult<PersonalDataActivity>(Intent(personalData).setClass(app, PersonalDataActivity::class.java)).use { data ->
                // The birth-date field opens the date picker on the first tap; the address's fields are labelled, under its heading.
                var birthDate: View? = null
                waitFor { data.onActivity { birthDate = it.findViewById<View>(R.id.personalDataBirthday).findViewById(R.id.searchFieldInput) }; birthDate?.isShown == true }
                // The date picker this tap opens is fetched further down as the latest dialog,
                // after the address checks have run.
                UserTap.tap(birthDate!!)
                data.onActivity { activity ->
                    val address = activity.findViewById<View>(R.id.hauptadressePersonalDataInput)
                    val fields = listOf(R.id.formFieldsEmailLayout, R.id.formFieldsFirstNameLayout, R.id.formFieldsZipLayout, R.id.formFieldsPhoneLayout, R.id.formFieldsNotesLayout)
                        .map { address.findViewById<TextInputLayout>(it) }
                    assertEquals(listOf("Street", "Address supplement", "Postcode", "City", "Country"), fields.map { it.hint.toString() })
                    // Every field must be shown and each must sit strictly above the next, so the
                    // visibility and the top-to-bottom order of all five are checked together.
                    assertTrue(fields.all { it.isShown } && fields.zipWithNext().all { (a, b) -> a.top < b.top })
                    // The error-text view serves as the section heading here. It must be shown,
                    // read "Address" and sit above the first field.
                    assertTrue(address.findViewById<TextView>(R.id.formFieldsErrorText).let { it.isShown && it.text.toString() == "Address" && it.top < fields.first().top })
                    (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                        // DatePicker months are zero-based, so 4 sets 12 May 1990. The positive
                        // button then confirms the choice.
                        updateDate(1990, 4, 12)
                        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                    }
                    // Going by the hints asserted above, the Email, Zip and Phone inputs are the
                    // street, postcode and city fields.
                    address.findViewById<EditText>(R.id.formFieldsEmailInput).setText("Hauptstraße 5")
                    address.findViewById<EditText>(R.id.formFieldsZipInput).setText("10115")
                    address.findViewById<EditText>(R.id.formFieldsPhoneInput).setText("Berlin")
                }
                // The save button is clicked only once it is shown and enabled. Polling the click
                // itself means there is no separate wait for the button to become enabled.
                waitFor {
                    var clicked = false
                    data.onActivity { activity ->
                        val save = activity.findViewById<View>(R.id.personalDataPrimaryButton)
                        if (save.isShown && save.isEnabled) {
                            save.performClick()
                            clicked = true
                        }
                    }
                    clicked
                }
                // The screen finishes only after saving completes, so its result is read only
                // after isFinishing turns true.
                waitFor { var done = false; data.onActivity { done = it.isFinishing }; done }
                data.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)
            // The original request intent is passed along with the result, as the framework would
            // do when an activity it started returns.
            scenario.onActivity { shadowOf(it).receiveResult(personalData, result.resultCode, result.resultData) }

            waitFor { shown(R.id.newsletterSubscribeButton) != null }
            // This subscribe button appears on the screen opened after the personal data result
            // arrives. Clicking it joins at the stub server.
            shown(R.id.newsletterSubscribeButton)!!.performClick()
            // Back on the reloaded status screen the join offer is gone and the unsubscribe link shows the membership.
            waitFor { shown(R.id.newsletterSubscribeButton) == null && shown(R.id.resultsChanges) != null }
            assertTrue("the status screen shows the membership", shown(R.id.resultsChanges) != null)
            assertTrue("the join offer is gone", shown(R.id.resultsEmpty) == null)
        }
    }

    /**
     * Idles before each check, returns as soon as the condition holds and throws after 20 s. A
     * missed step therefore fails where it happened instead of at a later assertion.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met in time")
    }
}
