/*
 * A single Robolectric test that opens the booking activity with the intent from
 * ConnectionBooking.bookFirstConnection and taps the Compose node reading "Offer details". It then
 * checks the offer details step against the stub server started for the class. ComposeNodes.click
 * waits for that node to be shown and tappable, and awaitUntil polls the main looper until the
 * name view is shown.
 */
package offerdetails

import android.widget.TextView
import androidx.test.core.app.ActivityScenario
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
import testing.ComposeNodes.click
import testing.ConnectionBooking

/** An offer's details, opened from the connection's offer selection, show the offer the replacement server prices. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OfferDetailsTest {

    companion object {
        private val server = backend.StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server's address is set before any activity starts and is cleared after the
            // server stops.
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(config.ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun anOffersDetailsShowItsNameAndPrice() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            click(scenario, "Offer details")
            var name: TextView? = null
            // findViewById is repeated on every poll because the view appears only once the
            // details step is shown; isShown also requires every parent to be visible.
            awaitUntil { scenario.onActivity { name = it.findViewById(R.id.angebotsDetailsAngebotName) }; name?.isShown == true }
            scenario.onActivity {
                // currentStep must name the details step, so the details have to be the step the
                // activity is on, not merely present.
                assertEquals("angebots_details_fragment", it.currentStep)
                // Name and price are compared as one pair, so a failure shows both texts together.
                assertEquals("Sparpreis" to "€80.30", name!!.text.toString() to it.findViewById<TextView>(R.id.angebotsDetailsPreis).text.toString())
            }
        }
    }
}
