/*
 * Drives the payment methods screen under Robolectric against a StubServer whose address reaches
 * the app through a system property. Each test first walks from MainActivity's profile tab to the
 * intent it starts, then launches RenrevelActivity with that intent, taps a list row and checks
 * the details screen. The helpers poll the UI by idling the main looper in a loop, because the
 * server's answers arrive on other threads. Values are carried out of onActivity blocks through
 * local vars, since those blocks return nothing.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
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
import payment.ui.PaymentUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.CustomerSignIn
import testing.UserTap

/**
 * A saved payment method's details: tapping a method in the profile's payment methods opens its details
 * (IndexedFragment). "Delete", confirmed, deletes a card at the replacement server and goes back to the list,
 * which no longer shows it; the "preferred" switch makes a method the profile's preferred one at the server,
 * which the list shows once it has synced again.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PaymentMethodDetailsTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last, so
     * anything a test changes on it stays changed for the tests that run after it.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() returns the address the app is pointed at; the property must be set before
            // any activity is launched.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property keeps a later test class in the same JVM from reading the
            // address of a stopped server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /**
     * Needed only to sign in; the application context is cast to the app's own Application class.
     */
    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun tappedCardOpensItsDetailsAndDeleteRemovesIt() {
        // paymentMethods() signs in and returns the intent the profile tile started, so this
        // activity opens as it would from the profile.
        ActivityScenario.launch<RenrevelActivity>(paymentMethods()).use { scenario ->
            openDetails(scenario, Renrevel.Type.CREDITCARD, "4242")
            // The details screen titles itself after the method's type; the list's title is
            // checked at the end to show that the screen has been left.
            scenario.onActivity { assertEquals(it.getString(R.string.creditcard), it.title.toString()) }
            // The card's expiry (the server's 09/2031).
            scenario.onActivity { assertEquals("Valid until 09/2031", it.findViewById<TextView>(R.id.renrevelDetailGueltigkeit).text.toString()) }
            // onActivity runs its block on the main thread and returns nothing, so the view is
            // captured in a var and asserted outside.
            var delete: View? = null
            scenario.onActivity { delete = it.findViewById(R.id.renrevelDetailDeleteButton) }
            assertTrue(delete!!.isShown)
            delete!!.performClick()

            var confirm: AlertDialog? = null
            // Polls until the newest dialog is a showing AlertDialog; as? turns any other dialog
            // type, or no dialog, into null so the loop keeps waiting.
            waitFor { confirm = ShadowDialog.getLatestDialog() as? AlertDialog; confirm?.isShowing == true }
            confirm!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // Waits for the list to sync again without the card; waitForRows never accepts an
            // empty list, so this cannot pass before the list has loaded.
            val rows = waitForRows(scenario) { rows -> rows.none { it.paymentType == Renrevel.Type.CREDITCARD } }
            // Only the two saved method types are compared, so other row types the list may
            // contain do not affect the result; the debit must remain.
            assertEquals(listOf(Renrevel.Type.SELBENOR), rows.map { it.paymentType }.filter { it == Renrevel.Type.SELBENOR || it == Renrevel.Type.CREDITCARD })
            scenario.onActivity { assertEquals(it.getString(R.string.renrevelListProfileToolbarText), it.title.toString()) }
        }
    }

    @Test
    fun preferredSwitchMakesTheDebitThePreferredPaymentMethod() {
        // A fresh launch, so the list is loaded from the server again and not kept from an earlier
        // test.
        ActivityScenario.launch<RenrevelActivity>(paymentMethods()).use { scenario ->
            val before = waitForRows(scenario) { rows -> rows.any { it.paymentType == Renrevel.Type.SELBENOR } }
            // Guards the starting point: if a method were preferred already, the later check could
            // pass without the switch doing anything.
            assertTrue(before.none { it.preferred })
            openDetails(scenario, Renrevel.Type.SELBENOR, "2051")
            var switch: SwitchCompat? = null
            scenario.onActivity { switch = it.findViewById(R.id.preferedRenrevelSwitch) }
            // Both conditions are needed: a hidden switch can still be checked, and a switch that
            // is already on would be switched off by the click.
            assertTrue(switch!!.isShown && !switch!!.isChecked)
            // The click only starts the change; the server call follows, during which a progress
            // dialog fragment is shown.
            switch!!.performClick()
            // The switch stays on once the server has taken the change (the progress dialog is gone).
            waitFor { switch!!.isChecked && scenario.let { s -> var none = false; s.onActivity { none = it.supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") == null }; none } }
            // Re-checked after the wait, because waitFor returns on timeout without failing.
            assertTrue(switch!!.isChecked)

            // Back on the list, it syncs again from the server.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Back from the details, the list refreshes; the wait ends on the first snapshot that
            // has any preferred row.
            val rows = waitForRows(scenario) { rows -> rows.any { it.preferred } }
            // Exactly one preferred method, and it is the debit: a list that marked several rows
            // preferred would fail here.
            assertEquals(listOf(Renrevel.Type.SELBENOR), rows.filter { it.preferred }.map { it.paymentType })
        }
    }

    @Test
    fun detailsShowTheirRowsAndDelete() {
        // Uses the debit so that the test also works when the card was deleted earlier on the
        // shared server.
        ActivityScenario.launch<RenrevelActivity>(paymentMethods()).use { scenario ->
            // The direct debit: the other test deletes the card from the server this class shares.
            openDetails(scenario, Renrevel.Type.SELBENOR, "2051")
            // Each view must be shown and laid out with a height; isShown alone would accept a
            // view of zero height.
            scenario.onActivity { activity ->
                for (id in listOf(R.id.renrevelDetailTruncatedPanIban, R.id.renrevelDetailInhaber, R.id.renrevelDetailDeleteButton)) {
                    val view = activity.findViewById<View>(id)
                    // The resource entry name is the failure message, so a failing run names the
                    // view that was missing.
                    assertTrue(activity.resources.getResourceEntryName(id), view.isShown && view.height > 0)
                }
                // read from the top: the number, its holder, then Delete
                val top = { id: Int -> IntArray(2).also { xy -> activity.findViewById<View>(id).getLocationInWindow(xy) }[1] }
                // getLocationInWindow fills [x, y]; the helper takes y, so each strict < means the
                // next view starts lower in the window.
                assertTrue(top(R.id.renrevelDetailTruncatedPanIban) < top(R.id.renrevelDetailInhaber) && top(R.id.renrevelDetailInhaber) < top(R.id.renrevelDetailDeleteButton))
            }
        }
    }

    /** The signed-in customer's payment methods, opened from the profile tab. */
    private fun paymentMethods(): Intent {
        // Every test signs in again, so none relies on a session left behind by another.
        CustomerSignIn.signIn(app)
        // The MainActivity scenario is closed by use before its intent is returned; only the
        // Intent leaves this block.
        return ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var more: View? = null
            // Waits for a click listener as well as visibility, since a tile that is shown but has
            // no listener yet would ignore performClick.
            waitFor { scenario.onActivity { more = it.findViewById<View>(R.id.profileRenrevelMore) }; more?.isShown == true && more!!.hasOnClickListeners() }
            more!!.performClick()
            var intent: Intent? = null
            // The shadow records activities started by MainActivity instead of launching them, so
            // the intent can be read here and launched by the caller.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
    }

    /** Taps the list's row of [type] and waits for its details, showing [number]. */
    private fun openDetails(scenario: ActivityScenario<RenrevelActivity>, type: Renrevel.Type, number: String) {
        var row: View? = null
        // Kept only for the failure message, so a missing row reports what the list did contain.
        var seen = emptyList<Any>()
        waitFor {
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                // The adapter's items may include entries that are not PaymentUiModel; the as?
                // casts skip them. When a matching item exists, the list scrolls to it because the
                // row may not be attached yet.
                val items = (list.adapter as ZahlungsmittelAdapter).items
                seen = items
                // The row may be below the list's first screen.
                items.indexOfFirst { (it as? PaymentUiModel)?.paymentType == type }.takeIf { it >= 0 }?.let(list::scrollToPosition)
                // Only attached children can be found; each one's adapter position is mapped back
                // to its item to pick the row of the wanted type, and its text view is what gets
                // tapped.
                row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                    (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentUiModel)?.paymentType == type
                }?.findViewById(R.id.renrevelText)
            }
            row != null
        }
        // waitFor returns silently on timeout, so the row is asserted here.
        assertTrue("rows: $seen", row != null)
        // UserTap.tap instead of performClick, so the tap goes through the app's own handling as a
        // user's touch would.
        UserTap.tap(row!!)
        var shown = ""
        waitFor {
            // A missing view or empty text reads as "", which keeps the loop waiting instead of
            // failing on null.
            scenario.onActivity { shown = it.findViewById<TextView>(R.id.renrevelDetailTruncatedPanIban)?.text?.toString().orEmpty() }
            // Spaces are removed before matching, so a number shown in groups such as "20 51"
            // still matches "2051".
            shown.replace(" ", "").contains(number)
        }
        assertTrue("details: $shown", shown.replace(" ", "").contains(number))
    }

    private fun waitForRows(scenario: ActivityScenario<RenrevelActivity>, condition: (List<PaymentUiModel>) -> Boolean): List<PaymentUiModel> {
        var rows = listOf<PaymentUiModel>()
        waitFor {
            // A missing list or adapter yields an empty list; only PaymentUiModel items count as
            // rows.
            scenario.onActivity { activity ->
                rows = (activity.findViewById<RecyclerView>(R.id.paymentList)?.adapter as? ZahlungsmittelAdapter)?.items.orEmpty()
                    .filterIsInstance<PaymentUiModel>()
            }
            rows.isNotEmpty() && condition(rows)
        }
        // Asserts the last snapshot with the same test as the wait, so a timeout fails here with
        // the rows that were seen.
        assertTrue("rows: $rows", rows.isNotEmpty() && condition(rows))
        return rows
    }

    private fun waitFor(condition: () -> Boolean) {
        // Twenty seconds from now; after that the loop stops and returns without an error of its
        // own.
        val deadline = System.currentTimeMillis() + 20_000
        // The condition is checked first, so an already true condition returns without idling the
        // looper.
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Runs every task queued on the main looper, including results posted by network
            // threads; the short sleep gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
