package app.di2

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click
import testing.ComposeNodes.texts
import testing.ConnectionBooking

/**
 * A connection's booking button in its details opens the booking host on the connection's offer selection, which
 * lists the offers the replacement server prices for it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DallaToTest {

    companion object {
        private val server = backend.StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(config.ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun bookingAConnectionShowsItsOffers() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Flexpreis" in texts(scenario) }
            scenario.onActivity { assertEquals("dallato_fragment", it.currentStep) }
            // The saver and the flexible fare of the direct ICE, each with its price (the saver 60 % of the flexible fare).
            assertEquals(listOf("Sparpreis", "€80.30", "Flexpreis", "€133.90"),
                texts(scenario).filter { it == "Sparpreis" || it == "Flexpreis" || it.startsWith("€") })
            // A single trip's offers sit in one expanded cluster: its header folds them away and brings them back.
            click(scenario, "Single trips and day tickets")
            awaitUntil { "Flexpreis" !in texts(scenario) }
            assertEquals(listOf("Prices for 1 travellers", "Single trips and day tickets", "Season tickets subscriptions"), texts(scenario))
            click(scenario, "Single trips and day tickets")
            // Choosing the saver keeps it in the booking session and moves the host on to the chosen offer.
            click(scenario, "Select")
            var step: String? = null
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "gewaehltes_angebot_fragment" }
            assertEquals("gewaehltes_angebot_fragment", step)
            val chosen = (app.generatedComponent() as AppComponent2).bookingSession().angebotsPosition
            assertEquals("Sparpreis", chosen.einfacheFahrt!!.standard.reiseAngebot.basisAngebot.name)
            // The chosen-offer step makes the basket of the saver (the server prices it as offered) and shows it;
            // its button goes on to the login decision (nobody is signed in).
            awaitUntil { "Buy ticket" in texts(scenario) }
            assertEquals("80.30", (app.generatedComponent() as AppComponent2).bookingSession().warenkorb.preis.betrag.setScale(2).toPlainString())
            click(scenario, "Buy ticket")
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "login_decision_fragment" }
            assertEquals("login_decision_fragment", step)
        }
    }
}
