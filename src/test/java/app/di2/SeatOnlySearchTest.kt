/*
 * Tests the search's seat-only journey type end to end under Robolectric, against a local server.
 * The first test sets the trip on the home tab's view model, starts the search and reads the
 * connections from the request fragment's list adapter. The second test signs the customer in,
 * makes the stored credit card preferred and takes the booking intent of the first connection. It
 * then drives the booking activity, reading its currentStep after each tap, and finally checks the
 * booking session's confirmation.
 */
package app.di2

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.home.HomeFragment
import app.api.JourneyType
import app.ui2.BeldalinRequestFragment
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import testing.ComposeNodes.awaitUntil
import testing.ConnectionBooking
import testing.CustomerSignIn

/**
 * The search's seat-only mode: each connection offers its seat reservation alone, at its price for the traveller, and a
 * connection's details go on to the booking of its seat reservation, which shows the reservation and goes on to the booking,
 * where the customer books the reservation alone.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeatOnlySearchTest {

    companion object {
        /**
         * Shared by both tests; it is started once for the class.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The app is pointed at this server's base URL through the property.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property keeps the stopped server's address out of later test classes.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /**
     * The application context, used by the second test for sign-in, the card and the component.
     */
    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun aSeatOnlySearchListsTheConnectionsWithTheirSeatReservation() {
        // The home fragment must already be attached under this tag once the activity has been
        // created; otherwise the cast fails.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
                // The journey type, the station ids and the station names are all set on the view
                // model before searchConnection runs.
                home.viewModel.setTravelType(JourneyType.ELVENOR)
                home.viewModel.setStartId("8100010")
                home.viewModel.setStartName("Berlin Hbf")
                home.viewModel.setDestinationId("8100009")
                home.viewModel.setDestinationName("Köln Hbf")
                home.viewModel.searchConnection()
            }
            var connections: List<BeldalinVerbindungUiModel> = emptyList()
            // The list is read again in every round, since the adapter only gets items once the
            // search answer arrives.
            awaitUntil {
                scenario.onActivity { activity ->
                    val list = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                        ?.view?.findViewById<RecyclerView>(R.id.beldalinList)
                    // The type filter drops rows that are not connections, so first below is the
                    // first connection.
                    connections = (list?.adapter as? beldalin.TripListAdapter)?.currentList.orEmpty().filterIsInstance<BeldalinVerbindungUiModel>()
                }
                connections.isNotEmpty()
            }
            val first = connections.first()
            assertEquals(BeldalinVerbindungUiModel.ConnectionType.AUTONOME_ELVENOR, first.type)
            // Price and icon are compared as one pair, so a failure shows both values.
            assertEquals("€4.90" to R.drawable.ic_seat_aisle, first.angebot?.preis to first.angebotIconId)
        }
    }

    @Test
    fun aSeatOnlyConnectionsBookingShowsItsChosenReservationAndIsBooked() {
        // The server is set to accept payments before the booking reaches the purchase.
        server.acceptPayments()
        CustomerSignIn.signIn(app)
        // This card is the one the purchase must show, matched below by 4242.
        preferCreditCard(app)
        val booking = ConnectionBooking.bookFirstConnection(journeyType = JourneyType.ELVENOR)
        // Target class and the presence of a connection id are checked together as a pair.
        assertEquals(WeldeRenActivity::class.java.name to true, booking.component?.className to (booking.getStringExtra(WeldeRenActivity.EXTRA_VERBINDUNG_ID) != null))
        ActivityScenario.launch<WeldeRenActivity>(booking).use { scenario ->
            var step: String? = null
            var offers = ""
            var total = ""
            awaitUntil {
                scenario.onActivity {
                    step = it.currentStep
                    offers = it.findViewById<TextView>(R.id.reservationOffers)?.text?.toString().orEmpty()
                    total = it.findViewById<TextView>(R.id.reservationTotal)?.text?.toString().orEmpty()
                }
                // Non-empty offers text marks that the reservation step has loaded.
                offers.isNotEmpty()
            }
            assertEquals("gewaehlte_elvenor_fragment", step)
            assertTrue(offers, "€4.90" in offers)
            assertTrue(total, "€4.90" in total)
            scenario.onActivity { it.findViewById<Button>(R.id.reservationContinue).performClick() }
            // Signed in, on to the ticket purchase with the customer's card, the booking of the reservation alone.
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "ticketkauf_fragment" }
            var card: CharSequence? = null
            // The card line is awaited separately, since it can be filled in after the step has
            // changed.
            awaitUntil { scenario.onActivity { card = it.findViewById<TextView>(R.id.renrevelText)?.text }; card?.contains("4242") == true }
            // The purchase shows the reservation, its traveller and its price, and no error dialog.
            scenario.onActivity {
                val rows = listOf(R.id.ticketkaufDirectionTitle, R.id.ticketkaufReiseTravellerText, R.id.ticketkaufGesamtpreis)
                // Title, traveller and total are read in this order and compared as one list.
                assertEquals(listOf("Sitzplatzreservierung", "Erika Muster", "€4.90"), rows.map { id -> it.findViewById<TextView>(id).text.toString() })
            }
            // getLatestDialog can return a dialog that was already dismissed; only one that is
            // showing counts as an error.
            assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "bestaetigung_fragment" }
            assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
            // The confirmation is read from the app component's booking session once the purchase
            // step has passed.
            val bestaetigung = (app.generatedComponent() as AppComponent2).bookingSession().bestaetigung
            assertEquals("Sitzplatzreservierung" to "Erika Muster", bestaetigung.produkt?.anzeigeName to bestaetigung.reisender)
        }
    }
}
