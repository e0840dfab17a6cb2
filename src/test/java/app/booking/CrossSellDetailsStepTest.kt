/*
 * Books the first connection against StubServer, picks the fare offer, taps the card cross-sell
 * and waits until the booking activity reports the details step, then checks the details' texts.
 * The server's URL is placed in a system property before any test runs and removed after all have
 * finished. awaitUntil polls, because the screens load their data from the server asynchronously.
 */
package app.booking

import androidx.test.core.app.ActivityScenario
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click
import testing.ComposeNodes.texts
import testing.ConnectionBooking

/** The chosen offer's card cross-sell (offered to travellers without a reduction) opens the card's details over the offer. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CrossSellDetailsStepTest {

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
            // Removing the property after stopping keeps test classes that run later in the same
            // process off this stopped server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun theChosenOffersCardCrossSellOpensTheCardsDetails() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Sparpreis" in texts(scenario) }
            click(scenario, "Select")
            awaitUntil { "BahnCard 25" in texts(scenario) }
            click(scenario, "BahnCard 25")
            var step: String? = null
            // Each poll reads currentStep on the main thread; the assertion after it makes a
            // timeout fail with the last step seen.
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "crosssel_tortatra_details" }
            assertEquals("crosssel_tortatra_details", step)
            // The details show the card the server offered with the fare: its name, class and price and its advantages.
            awaitUntil { "Ihre Vorteile" in texts(scenario) }
            // The card's name and its price must appear in one and the same text. The full text
            // list is the failure message, so a miss shows everything that was on screen.
            assertTrue(texts(scenario).toString(), texts(scenario).any { "BahnCard 25" in it && "62.90" in it } && "25 % Rabatt auf Flex- und Sparpreise" in texts(scenario))
        }
    }
}
