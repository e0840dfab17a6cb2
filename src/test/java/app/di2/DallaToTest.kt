package app.di2

import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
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

    @Test
    fun theChosenOffersSeatReservationTileOpensTheReservationWhoseButtonAddsItToTheBasket() {
        // The compose content's endless animations wait for the clock once the reservation is being added.
        try {
            ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
                awaitUntil { "Flexpreis" in texts(scenario) }
                click(scenario, "Select")
                awaitUntil { "Buy ticket" in texts(scenario) }
                // The server offers a seat reservation in the ICE with the fares: its tile opens the reservation step.
                click(scenario) { it.contains("Sitzplatzreservierung") }
                var step: String? = null
                var button: Button? = null
                awaitUntil {
                    scenario.onActivity { button = it.supportFragmentManager.findFragmentByTag("reservation_fragment")?.view?.findViewById(R.id.reservationConfirmButton) }
                    button?.text == "Add reservation"
                }
                scenario.onActivity {
                    assertEquals("reservation_fragment", it.currentStep)
                    assertEquals("Sitzplatzreservierung", it.findViewById<Toolbar>(R.id.rootToolbar).title)
                }
                // Its button adds the reservation to the basket, and the host goes back to the chosen offer.
                val session = (app.generatedComponent() as AppComponent2).bookingSession()
                ShadowChoreographer.setPaused(true)
                button!!.performClick()
                var gone = false
                awaitUntil { scenario.onActivity { gone = it.supportFragmentManager.findFragmentByTag("reservation_fragment") == null; step = it.currentStep }; gone }
                assertEquals("gewaehltes_angebot_fragment", step)
                assertEquals(listOf(session.reservierungsAngebot.standard.angebotsKontext.angebotsId),
                    session.warenkorb.positionen.flatMap { it.reservierungsPositionen.map { reservation -> reservation.angebotsId } })
                assertEquals("85.20", session.warenkorb.preis.betrag.setScale(2).toPlainString())
            }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun offlineTheChosenOfferShowsTheSystemErrorScreenWhoseButtonGivesTheStepBack() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Flexpreis" in texts(scenario) }
            // The device goes offline before the saver is chosen: its basket cannot be made, and the host shows the
            // system-error screen over the chosen-offer step, whose progress bar keeps running (frames wait for the clock).
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
            ShadowChoreographer.setPaused(true)
            try {
                click(scenario, "Select")
                var screen: View? = null
                awaitUntil { scenario.onActivity { screen = it.supportFragmentManager.findFragmentByTag("system_error")?.view }; screen != null }
                val text = { id: Int -> screen!!.findViewById<TextView>(id).text.toString() }
                assertEquals(listOf("No connection", "Please check your internet connection and try again.", "OK"),
                    listOf(text(R.id.systemErrorTitleText), text(R.id.systemErrorMessageText), text(R.id.systemErrorButton)))
                // Its button closes it and hands the error to the step, which stays where it is.
                screen!!.findViewById<View>(R.id.systemErrorButton).performClick()
                awaitUntil { var open = true; scenario.onActivity { open = it.supportFragmentManager.findFragmentByTag("system_error") != null }; !open }
                scenario.onActivity {
                    assertEquals("gewaehltes_angebot_fragment", it.currentStep)
                    assertTrue(it.supportFragmentManager.findFragmentByTag("gewaehltes_angebot_fragment")!!.isVisible)
                }
            } finally {
                ShadowChoreographer.setPaused(false)
            }
        }
    }
}
