package app.di2

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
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

/**
 * A regional connection inside a transport association's area: the offer selection shows the association's tickets of
 * the price level of the zones it passes; its price level row opens the price levels, and the one chosen there (the
 * whole area's) shows its tickets, one of which goes on to the chosen offer.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DallaToPreisstufenTest {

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
    fun anotherPriceLevelChosenShowsItsTicketsWhichGoOnToTheChosenOffer() {
        val booking = ConnectionBooking.bookFirstConnection("8100008", "Mainz Hbf", "8100012", "Wiesbaden Hbf")
        ActivityScenario.launch<WeldeRenActivity>(booking).use { scenario ->
            // Mainz and Wiesbaden lie in two of the association's four zones: price level 2, on the connection's way.
            awaitUntil { "Einzelfahrt" in texts(scenario) }
            var texts = texts(scenario)
            assertTrue(texts.toString(), "Preisstufe 2" in texts && "Weg: Mainz Hbf – Wiesbaden Hbf" in texts && "€4.10" in texts && "€8.20" in texts)
            click(scenario, "Preisstufe 2")
            var step: String? = null
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "dallato_preisstufen_fragment" }
            awaitUntil { "Preisstufe 4" in texts(scenario) }
            assertTrue(texts(scenario).toString(), "Beliebiger Weg im Verbundgebiet" in texts(scenario))
            click(scenario, "Preisstufe 4")
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "dallato_fragment" && "€6.30" in texts(scenario) }
            texts = texts(scenario)
            assertTrue(texts.toString(), "Preisstufe 4" in texts && "€12.60" in texts && "€4.10" !in texts)
            click(scenario, "Select")
            // The chosen offer finds the connection and the offer in the booking session: it shows the offer to buy.
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "gewaehltes_angebot_fragment" && "Buy ticket" in texts(scenario) }
            assertTrue(texts(scenario).toString(), "Buy ticket" in texts(scenario))
            val chosen = (app.generatedComponent() as AppComponent2).bookingSession().angebotsPosition.einfacheFahrt!!.standard.reiseAngebot.basisAngebot
            assertEquals("Einzelfahrt" to "6.30", chosen.name to chosen.preis.betrag.setScale(2).toPlainString())
        }
    }
}
