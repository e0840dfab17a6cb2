/*
 * A Robolectric test that walks through the profile's payment methods against a stub server
 * started once for the class. addDirectDebit goes from MainActivity's profile to the payment list
 * activity and taps the add entry of Renrevel type SELBENOR. It reports which way the app went: an
 * intent for PersonalDataActivity, or null when the direct debit form's fragment appeared instead.
 * The test calls it twice with a fresh sign-in in between. The first time it expects the personal
 * data screen, fills it in and waits for RESULT_OK; the second time it expects the form. waitFor
 * idles the main looper between checks and fails after 20 s.
 */
package personaldata

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import payment.ui.PaymentAddUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.CustomerSignIn
import testing.UserTap

/**
 * A customer whose record lacks the birth date and the main address adds a direct debit from the
 * profile's payment methods: the personal data screen opens first, filled with the customer's
 * data from the server; the birth date and the main address entered there are checked and saved at the server, the
 * screen returns OK, and afterwards the record counts as complete.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PersonalDataSepaTest {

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

    /**
     * The application context, used for both sign-ins.
     */
    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun incompleteRecordIsCompletedInPersonalDataBeforeTheDirectDebit() {
        // The same credentials are used again at the end, so both runs work on the one record held
        // by the server.
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        val personalData = addDirectDebit()
        // addDirectDebit returns whichever activity the tap started, so the intent's class is
        // checked before it is launched.
        assertEquals(PersonalDataActivity::class.java.name, personalData!!.component?.className)

        // launchActivityForResult keeps the result code, so that scenario.result can read it once
        // the activity finishes.
        ActivityScenario.launchActivityForResult<PersonalDataActivity>(personalData).use { scenario ->
            // The customer's data comes from the server: the complete name, no birth date, no address yet.
            assertEquals("Mr Max Beispiel", textWhenShown(scenario, R.id.personalDataNameCollapsed, R.id.PRIMARY_TEXT))
            scenario.onActivity { activity ->
                activity.findViewById<View>(R.id.personalDataBirthday).findViewById<View>(R.id.searchFieldInput).performClick()
                (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                    // DatePickerDialog months count from zero, so 4 is May and the date set is 12
                    // May 1990.
                    updateDate(1990, 4, 12)
                    // Pressing the positive button is what passes the picked date to the dialog's
                    // listener; updateDate alone only moves the picker.
                    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                val address = activity.findViewById<View>(R.id.hauptadressePersonalDataInput)
                // Street, postal code and city go into the three inputs of the main address
                // section, each found by its id within that section.
                address.findViewById<EditText>(R.id.formFieldsEmailInput).setText("Hauptstraße 5")
                address.findViewById<EditText>(R.id.formFieldsZipInput).setText("10115")
                address.findViewById<EditText>(R.id.formFieldsPhoneInput).setText("Berlin")
            }
            // The save button is pressed only when it is both shown and enabled; the wait repeats
            // until one click has been made.
            waitFor {
                var clicked = false
                scenario.onActivity { activity ->
                    val save = activity.findViewById<View>(R.id.personalDataPrimaryButton)
                    if (save.isShown && save.isEnabled) {
                        save.performClick()
                        clicked = true
                    }
                }
                clicked
            }
            // The address check and the saves run at the server; then the screen returns OK.
            waitFor { var done = false; scenario.onActivity { done = it.isFinishing }; done }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }

        // The server holds the completed record: with a new sign-in the direct debit form opens at once.
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        // null means no activity was started and the direct debit form's fragment appeared
        // instead.
        assertNull(addDirectDebit())
    }

    /** Taps the list's add entry for a direct debit; the personal data screen's intent when it starts, else null (the form opened). */
    private fun addDirectDebit(): Intent? {
        // This first scenario only captures the intent that the profile's payment entry starts;
        // the scenario is closed before that intent is launched separately.
        val renrevel = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var more: View? = null
            // The entry must be shown and must have a click listener before it is clicked;
            // otherwise performClick would do nothing.
            waitFor { scenario.onActivity { more = it.findViewById<View>(R.id.profileRenrevelMore) }; more?.isShown == true && more!!.hasOnClickListeners() }
            more!!.performClick()
            var intent: Intent? = null
            // Robolectric does not start the next activity itself; nextStartedActivity hands over
            // the intent that the click asked for.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
        return ActivityScenario.launch<RenrevelActivity>(renrevel).use { scenario ->
            var add: View? = null
            waitFor {
                scenario.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                    // The adapter's items follow adapter positions, so a child's adapter position
                    // finds the model behind that row.
                    val items = (list.adapter as ZahlungsmittelAdapter).items
                    // Only laid-out children are searched; the row whose model is a
                    // PaymentAddUiModel of type SELBENOR provides its renrevelAddText view as the
                    // tap target.
                    add = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                        (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentAddUiModel)?.paymentType == Renrevel.Type.SELBENOR
                    }?.findViewById(R.id.renrevelAddText)
                }
                add != null
            }
            UserTap.tap(add!!)
            var started: Intent? = null
            var form = false
            waitFor {
                scenario.onActivity { activity ->
                    started = started ?: shadowOf(activity).nextStartedActivity
                    // The direct debit form is recognised by its fragment tag.
                    form = activity.supportFragmentManager.findFragmentByTag("addSepaSelbenor") != null
                }
                // Either outcome ends the wait; if both occur, the intent is what gets returned.
                started != null || form
            }
            started
        }
    }

    private fun textWhenShown(scenario: ActivityScenario<PersonalDataActivity>, section: Int, id: Int): String {
        var text: String? = null
        waitFor {
            scenario.onActivity { activity ->
                val view = activity.findViewById<View>(section)?.findViewById<TextView>(id)
                // Empty text counts as not shown yet, so the wait also covers the time while the
                // data is still loading.
                text = if (view != null && view.isShown && view.text.isNotEmpty()) view.text.toString() else null
            }
            text != null
        }
        return text!!
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after idling, so work posted to the main thread is done
            // before each check.
            if (condition()) return
            Thread.sleep(50)
        }
        // Timing out counts as a failure here, so a step that never completes stops the test at
        // the wait itself.
        throw AssertionError("condition not met in time")
    }
}
