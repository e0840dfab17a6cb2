package app.di2

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL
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
            assertEquals(listOf("Prices for travellers: 1", "Single trips and day tickets", "Season tickets and subscriptions"), texts(scenario))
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
                var step: String? = null
                val button = openTheSeatReservation(scenario)
                scenario.onActivity {
                    assertEquals("reservation_fragment", it.currentStep)
                    assertEquals("Sitzplatzreservierung", it.findViewById<Toolbar>(R.id.rootToolbar).title)
                }
                // Its button adds the reservation to the basket, and the host goes back to the chosen offer.
                val session = (app.generatedComponent() as AppComponent2).bookingSession()
                ShadowChoreographer.setPaused(true)
                button.performClick()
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
    fun afterTheHostIsRecreatedBackClosesTheSeatReservationAlone() {
        try {
            ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
                openTheSeatReservation(scenario)
                // A rotation recreates the host on the reservation; Back then goes to the chosen offer, the booking stays.
                scenario.recreate()
                ShadowChoreographer.setPaused(true)
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                var step: String? = null
                awaitUntil { scenario.onActivity { step = it.currentStep }; step == "gewaehltes_angebot_fragment" }
                scenario.onActivity {
                    assertEquals(listOf("gewaehltes_angebot_fragment", false), listOf(step, it.isFinishing))
                    assertTrue(it.supportFragmentManager.findFragmentByTag("gewaehltes_angebot_fragment")!!.isVisible)
                }
            }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** From the app's start to the chosen saver's seat reservation (the server offers one in the ICE); its "Add reservation" button. */
    private fun openTheSeatReservation(scenario: ActivityScenario<WeldeRenActivity>): Button {
        awaitUntil { "Flexpreis" in texts(scenario) }
        click(scenario, "Select")
        awaitUntil { "Buy ticket" in texts(scenario) }
        // The server offers a seat reservation in the ICE with the fares: its tile opens the reservation step.
        click(scenario) { it.contains("Sitzplatzreservierung") }
        var button: Button? = null
        awaitUntil {
            scenario.onActivity { button = it.supportFragmentManager.findFragmentByTag("reservation_fragment")?.view?.findViewById(R.id.reservationConfirmButton) }
            button?.text == "Add reservation"
        }
        return button!!
    }

    @Test
    fun aSectionOfTheSeatReservationOpensTheSeatMapWhoseChosenSeatTheReservationBooks() {
        try {
            ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
                openTheSeatReservation(scenario)
                ShadowChoreographer.setPaused(true)
                // The seat map's first seat: of the page's first 2nd-class coach.
                assertEquals(listOf("5", "21"), chooseAnIceSeat(scenario, 0))
                var step: String? = null
                scenario.onActivity { step = it.currentStep }
                assertEquals("reservation_fragment", step)
                // The reservation keeps the seat: adding it books coach 5, seat 21 in the ICE into the basket.
                scenario.onActivity { it.supportFragmentManager.findFragmentByTag("reservation_fragment")!!.requireView().findViewById<Button>(R.id.reservationConfirmButton).performClick() }
                awaitUntil { scenario.onActivity { step = it.currentStep }; step == "gewaehltes_angebot_fragment" }
                assertEquals(listOf("5" to listOf("21")), basketSeats())
            }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    @Config(qualifiers = "h800dp")  // the default screen leaves the section list of a reservation in the basket no height
    fun theSeatOfAReservationInTheBasketIsChangedOnTheSeatMap() {
        try {
            ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
                openTheSeatReservation(scenario)
                ShadowChoreographer.setPaused(true)
                chooseAnIceSeat(scenario, 0)
                val confirm = { scenario.onActivity { it.supportFragmentManager.findFragmentByTag("reservation_fragment")!!.requireView().findViewById<Button>(R.id.reservationConfirmButton).performClick() } }
                confirm()
                var step: String? = null
                awaitUntil { scenario.onActivity { step = it.currentStep }; step == "gewaehltes_angebot_fragment" }
                // Coach 5, seat 21 is in the basket. The reservation opens again (through the host's navigateToDeeplink, as its
                // tile does: paused frames leave the chosen offer undrawn), and another seat replaces the first (platzauswahl).
                scenario.onActivity { it.navigateToDeeplink("hin") }
                awaitUntil { scenario.onActivity { step = it.currentStep }; step == "reservation_fragment" }
                assertEquals(listOf("5", "23"), chooseAnIceSeat(scenario, 1))
                confirm()
                awaitUntil { scenario.onActivity { step = it.currentStep }; step == "gewaehltes_angebot_fragment" }
                assertEquals(listOf("5" to listOf("23")), basketSeats())
                assertEquals("85.20", (app.generatedComponent() as AppComponent2).bookingSession().warenkorb.preis.betrag.setScale(2).toPlainString())
            }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /**
     * On the seat reservation, the ICE's row opens the seat map, which loads the server's seat map page for the ICE's
     * reservation data; the page's [index]th seat is tapped (its script hands coach and seat to the app's bridge, as
     * here), and the seat map closes. The coach and seat.
     */
    private fun chooseAnIceSeat(scenario: ActivityScenario<WeldeRenActivity>, index: Int): List<String> {
        var row: View? = null
        awaitUntil { scenario.onActivity { row = it.supportFragmentManager.findFragmentByTag("reservation_fragment")?.view?.findViewById<RecyclerView>(R.id.reservationConnectionList)?.getChildAt(0) }; row != null }
        row!!.findViewById<View>(R.id.reservationConnectionStatusClickArea).performClick()
        var web: WebView? = null
        awaitUntil { scenario.onActivity { web = it.supportFragmentManager.findFragmentByTag("gsd_fragment")?.view?.let(::findWebView) }; web?.let { shadowOf(it).lastLoadedUrl } != null }
        scenario.onActivity { assertEquals("gsd_fragment", it.currentStep) }
        val url = URL(shadowOf(web!!).lastLoadedUrl)
        val page = (url.openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        assertTrue(page, "<h1>ICE " in page && "Choose 1 seat" in page)
        val (coach, seat) = Regex("data-coach=\"([^\"]+)\" data-seat=\"([^\"]+)\"").findAll(page).elementAt(index).destructured
        val bridge = shadowOf(web!!).getJavascriptInterface("htmlout")
        bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"type":"submit","version":2,"selection":{"wagenNr":"$coach","platzNr":["$seat"]}}""", "${url.protocol}://${url.authority}")
        awaitUntil { scenario.onActivity { web = it.supportFragmentManager.findFragmentByTag("gsd_fragment")?.view?.let(::findWebView) }; web == null }
        return listOf(coach, seat)
    }

    /** The seats the session's basket holds for its reservations: coach and seats. */
    private fun basketSeats() = (app.generatedComponent() as AppComponent2).bookingSession().warenkorb.positionen
        .flatMap { it.reservierungsPositionen }.flatMap { it.reservierungen }.flatMap { it.vorlaeufigeElvenor.orEmpty() }
        .map { it!!.wagennummer to it.sitzplatznummern }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The device goes offline before the saver is chosen: its basket cannot be made, and the host shows the system-error
     * screen over the chosen-offer step, whose progress bar keeps running (frames wait for the clock); [then] gets it.
     */
    private fun offlineTheSystemErrorScreen(then: (ActivityScenario<WeldeRenActivity>, View) -> Unit) {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Flexpreis" in texts(scenario) }
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
            ShadowChoreographer.setPaused(true)
            try {
                click(scenario, "Select")
                var screen: View? = null
                awaitUntil { scenario.onActivity { screen = it.supportFragmentManager.findFragmentByTag("system_error")?.view }; screen != null }
                then(scenario, screen!!)
            } finally {
                ShadowChoreographer.setPaused(false)
            }
        }
    }

    @Test
    fun offlineTheChosenOfferShowsTheSystemErrorScreenWhoseButtonGivesTheStepBack() = offlineTheSystemErrorScreen { scenario, screen ->
        val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("No connection", "Please check your internet connection and try again.", "OK"),
            listOf(text(R.id.systemErrorTitleText), text(R.id.systemErrorMessageText), text(R.id.systemErrorButton)))
        // Its button closes it and hands the error to the step, which stays where it is.
        screen.findViewById<View>(R.id.systemErrorButton).performClick()
        awaitUntil { var open = true; scenario.onActivity { open = it.supportFragmentManager.findFragmentByTag("system_error") != null }; !open }
        scenario.onActivity {
            assertEquals("gewaehltes_angebot_fragment", it.currentStep)
            assertTrue(it.supportFragmentManager.findFragmentByTag("gewaehltes_angebot_fragment")!!.isVisible)
        }
    }

    @Test
    fun afterTheHostIsStoppedAndStartedBackOnTheSystemErrorScreenLeavesTheWayTheStepNamed() = offlineTheSystemErrorScreen { scenario, _ ->
        // Stopping and starting the host adds its callbacks again (a fragment's before the activity's); Back still leaves
        // the way the chosen offer named (back to the offers) rather than cancelling the booking.
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED).moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        awaitUntil {
            var left = false
            scenario.onActivity { left = it.currentStep == "dallato_fragment" && it.supportFragmentManager.findFragmentByTag("system_error") == null }
            left
        }
        scenario.onActivity {
            assertEquals("dallato_fragment", it.currentStep)
            assertEquals(null, it.supportFragmentManager.findFragmentByTag("system_error"))
            assertFalse(it.isFinishing)
        }
    }

    @Test
    fun afterTheProcessEndedTheRestoredSystemErrorScreensButtonLeavesItOpen() = offlineTheSystemErrorScreen { scenario, _ ->
        // The process ends behind the screen: a new host is made from the saved state alone, without the way out the old
        // one kept, and its restored screen has no subscriber to hand the error to.
        val saved = Bundle()
        var intent: android.content.Intent? = null
        scenario.onActivity { intent = it.intent; InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(it, saved) }
        val host = Robolectric.buildActivity(WeldeRenActivity::class.java, intent).setup(saved)
        val screen = host.get().supportFragmentManager.findFragmentByTag("system_error")!!
        // Its button has no step to give the error back to: the screen stays open.
        screen.requireView().findViewById<View>(R.id.systemErrorButton).performClick()
        assertTrue(screen.isAdded && !screen.isHidden)
        host.pause().stop().destroy()
    }
}
