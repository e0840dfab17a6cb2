/*
 * Signs the customer in, opens the booking for the first connection, picks the fare, goes to the
 * purchase step and records its total. It then opens the voucher step through the voucher row,
 * enters a code and adds it. Back on the purchase step, it waits for the total to change and
 * compares the old and new totals in cents. awaitStep polls the activity's current step; cents
 * turns a shown price into an integer so the totals can be subtracted exactly.
 */
package app.booking

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import app.booking.details.TicketkaufFragment
import backend.StubServer
import config.ServerConfig
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes.awaitUntil
import testing.ConnectionBooking
import testing.CustomerSignIn
import testing.ComposeNodes.click
import testing.ComposeNodes.texts

/** The ticket purchase's voucher row: the voucher step redeems a code the server knows, and the purchase shows the lowered price. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GutscheineStepTest {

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
     * The application context, used both for signing in and for resolving string resources.
     */
    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun aRedeemedVoucherLowersThePurchasesTotal() {
        // Redeeming a voucher takes the customer's login.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Sparpreis" in texts(scenario) }
            click(scenario, "Select")
            awaitUntil { "Buy ticket" in texts(scenario) }
            click(scenario, "Buy ticket")
            awaitStep(scenario, TicketkaufFragment.TAG)
            var total = ""
            // The first non-empty total is kept as the baseline for the comparison at the end.
            awaitUntil { scenario.onActivity { total = it.findViewById<TextView>(R.id.ticketkaufGesamtpreis).text.toString() }; total.isNotEmpty() }
            // The voucher row shows on the purchase; a tap on it (its text takes none itself) opens the voucher step.
            scenario.onActivity {
                val text = it.findViewById<TextView>(R.id.ticketkaufGutscheineText)
                // Text and visibility are compared as one pair, so a failure reports both values
                // together.
                assertEquals(app.getString(R.string.velvilix) to true, text.text.toString() to text.isShown)
                (text.parent as View).performClick()
            }
            awaitStep(scenario, "gutscheine_fragment")
            // The input may not exist yet; a null view counts as not shown, and polling continues.
            awaitUntil { var shown = false; scenario.onActivity { shown = it.findViewById<EditText>(R.id.velvilixInput)?.isShown == true }; shown }
            scenario.onActivity { it.findViewById<EditText>(R.id.velvilixInput).setText("REISE10") }
            // Adding the code is expected to return the flow to the purchase step.
            scenario.onActivity { it.findViewById<Button>(R.id.velvilixAddButton).performClick() }
            awaitStep(scenario, TicketkaufFragment.TAG)
            var lowered = ""
            // Waiting for a value that differs from the baseline matters: the old total is already
            // non-empty and would otherwise pass at once.
            awaitUntil { scenario.onActivity { lowered = it.findViewById<TextView>(R.id.ticketkaufGesamtpreis)?.text?.toString().orEmpty() }; lowered.isNotEmpty() && lowered != total }
            // For example, a total of "49,90 €" is 4990 cents, so the lowered total must read 3990
            // cents.
            assertEquals(cents(total) - 1000, cents(lowered))
        }
    }

    /**
     * Polls until the activity's current step equals the given one; the assertion makes a timeout
     * fail with the last step seen.
     */
    private fun awaitStep(scenario: ActivityScenario<WeldeRenActivity>, step: String) {
        var current: String? = null
        awaitUntil { scenario.onActivity { current = it.currentStep }; current == step }
        assertEquals(step, current)
    }

    /**
     * Takes the first run of digits, then a dot or comma, then two digits. For example, "29,90 €"
     * gives 29 * 100 + 90 = 2990. Throws if the text has no such price.
     */
    private fun cents(price: String): Int = Regex("""(\d+)[.,](\d{2})""").find(price)!!.destructured.let { (euros, cents) -> euros.toInt() * 100 + cents.toInt() }
}
