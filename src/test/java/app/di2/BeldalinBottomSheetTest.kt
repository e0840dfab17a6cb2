/*
 * Drives the long-press sheet of the connection search in a running MainActivity against a
 * StubServer shared by all tests in the class. Each test searches from the home tab through its
 * view model and then long-presses the first connection with longPressFirstConnection. The first
 * overload starts the search and delegates to the second, which does the long press and returns
 * the connection's model. Results are checked through the app component: the journeys kept on the
 * device, the booking session and the started intents. awaitUntil polls each condition, because
 * the search and the sheet fill in asynchronously.
 */
package app.di2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.ui2.BeldalinBottomSheet
import app.ui2.BeldalinRequestFragment
import app.home.HomeFragment
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes.awaitUntil

/**
 * A long press on a connection of the search opens its booking shortcuts (BeldalinBottomSheet): "save journey" keeps
 * the connection among the journeys on this device; for a connection inside an association the sheet lists its offers,
 * and a tapped offer goes into the booking session and opens the booking host.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BeldalinBottomSheetTest {

    /**
     * Started once before the first test and stopped after the last, so all tests talk to the same
     * stub.
     */
    companion object {
        private val server = backend.StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The stub's base URL is published under ServerConfig.BASE_URL_PROPERTY for the whole
            // class.
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so that later test classes do not inherit this stub's URL.
            System.clearProperty(config.ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun aLongPressedConnectionsSheetSavesTheJourney() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val (search, connection) = longPressFirstConnection(scenario, "8100010", "Berlin Hbf", "8100009", "Köln Hbf")
            // single() fails if the long press left no sheet or more than one.
            val sheet = search.childFragmentManager.fragments.filterIsInstance<BeldalinBottomSheet>().single()
            // "Save journey": nobody is signed in, so the sheet first asks whether to sign in; without, the journey is
            // kept on this device, and the sheet closes with the message. The button takes taps once the sheet knows
            // whether the journey is saved already.
            val save = sheet.requireView().findViewById<View>(R.id.reiseMerkenButton)
            awaitUntil { save.hasOnClickListeners() }
            assertEquals(app.getString(R.string.reiseMerken), (save as TextView).text.toString())
            save.performClick()
            var dialog: AlertDialog? = null
            // Polls the latest dialog until it is an AlertDialog that is showing, and keeps it for
            // the asserts below.
            awaitUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            assertEquals(app.getString(R.string.anonymReiseMerkenAlertDescription), dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // The negative button is the choice to save without signing in.
            dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            awaitUntil { search.childFragmentManager.fragments.none { it is BeldalinBottomSheet } }
            // Reads the saved journeys on Dispatchers.IO, off the main thread.
            val trips = runBlocking(Dispatchers.IO) { (app.generatedComponent() as AppComponent2).lornenoReiseManager().getFreieReisen() }
            // Exactly one journey is kept, and it is the long-pressed connection.
            assertEquals(listOf(connection.verbindungId), trips.map { it.verbindung.verbindungsId })
            var shown = false
            // The message is looked for among all TextViews of the window and polled, since it can
            // appear after the sheet closes.
            awaitUntil { scenario.onActivity { shown = texts(it.window.decorView).contains(app.getString(R.string.reiseMerkenErfolg)) }; shown }
            assertTrue(shown)
        }
    }

    @Test
    fun aRegionalConnectionsSheetListsItsOffersAndATappedOneOpensTheBooking() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The RE 4 runs inside an association: the server names its code, and the sheet lists the connection's offers.
            longPressFirstConnection(scenario, "8100008", "Mainz Hbf", "8100012", "Wiesbaden Hbf")
            var offers: RecyclerView? = null
            awaitUntil {
                scenario.onActivity { activity ->
                    offers = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().single()
                        .childFragmentManager.fragments.filterIsInstance<BeldalinBottomSheet>().single().view?.findViewById(R.id.angeboteRecyclerview)
                }
                (offers?.adapter?.itemCount ?: 0) > 0
            }
            // The list is measured at 1080 px wide with unbounded height and laid out by hand, so
            // that getChildAt(0) returns a laid-out row.
            offers!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            offers!!.layout(0, 0, 1080, offers!!.measuredHeight)
            // The offer's name is read before the tap, to compare it later with the offer stored
            // in the booking session.
            val name = offers!!.getChildAt(0).findViewById<TextView>(R.id.contextMenuAngebotName).text.toString()
            offers!!.getChildAt(0).performClick()
            var started: android.content.Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(db.vendo.android.vendigator.view.buchung.WeldeRenActivity::class.java.name, started!!.component?.className)
            val position = (app.generatedComponent() as AppComponent2).bookingSession().angebotsPosition
            // The tapped offer is the one-way standard offer of the booking session's position.
            assertEquals(name, position.einfacheFahrt!!.standard.reiseAngebot.basisAngebot.name)
        }
    }

    @Test
    fun aLongPressedConnectionsSheetSharesTheJourneyAndOpensAllOffers() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // "Share journey" offers the connection's stations and departure to the apps that share text, and the sheet closes.
            val (search, connection) = longPressFirstConnection(scenario, "8100010", "Berlin Hbf", "8100009", "Köln Hbf")
            val share = search.childFragmentManager.fragments.filterIsInstance<BeldalinBottomSheet>().single().requireView().findViewById<TextView>(R.id.lorviNorButton)
            assertEquals(app.getString(R.string.shareTrip), share.text.toString())
            testing.UserTap.tap(share)
            var started: android.content.Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(android.content.Intent.ACTION_CHOOSER, started!!.action)
            // The chooser wraps the actual share intent under EXTRA_INTENT, whose text begins with
            // start, dash, destination and a comma.
            val text = started!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
            assertTrue(text, text.startsWith("Berlin Hbf - Köln Hbf, "))
            // The sheet must be gone before the next long press, or single() below would find two.
            awaitUntil { search.childFragmentManager.fragments.none { it is BeldalinBottomSheet } }

            // "All offers" opens the booking with the connection's offers.
            longPressFirstConnection(search)
            val offers = search.childFragmentManager.fragments.filterIsInstance<BeldalinBottomSheet>().single().requireView().findViewById<TextView>(R.id.alleAngeboteButton)
            assertEquals(app.getString(R.string.alleAngebote), offers.text.toString())
            testing.UserTap.tap(offers)
            // Reset so that the poll waits for the intent started by this tap.
            started = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(db.vendo.android.vendigator.view.buchung.WeldeRenActivity::class.java.name, started!!.component?.className)
            // The booking host receives the long-pressed connection's id.
            assertEquals(connection.verbindungId, started!!.getStringExtra(db.vendo.android.vendigator.view.buchung.WeldeRenActivity.EXTRA_VERBINDUNG_ID))
        }
    }

    /** From the home tab: searches the two stations and long-presses the first connection, whose sheet then shows. */
    private fun longPressFirstConnection(scenario: ActivityScenario<MainActivity>, startId: String, startName: String,
                                         destId: String, destName: String): Pair<BeldalinRequestFragment, BeldalinVerbindungUiModel> {
        // Stations are set before searchConnection, which starts the search with them.
        scenario.onActivity { activity ->
            val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
            home.viewModel.setStartId(startId)
            home.viewModel.setStartName(startName)
            home.viewModel.setDestinationId(destId)
            home.viewModel.setDestinationName(destName)
            home.viewModel.searchConnection()
        }
        var search: BeldalinRequestFragment? = null
        // Yields null while the search fragment, its list or its adapter is not there yet.
        val items = { (search?.view?.findViewById<RecyclerView>(R.id.beldalinList)?.adapter as? beldalin.TripListAdapter)?.currentList }
        awaitUntil {
            // singleOrNull lets the poll go on while the search fragment is not added yet.
            scenario.onActivity { search = it.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull() }
            items()?.any { it is BeldalinVerbindungUiModel } == true
        }
        return search!! to longPressFirstConnection(search!!)
    }

    /** Long-presses the first connection of the search's list, whose sheet then shows. */
    private fun longPressFirstConnection(search: BeldalinRequestFragment): BeldalinVerbindungUiModel {
        val list = { search.requireView().findViewById<RecyclerView>(R.id.beldalinList) }
        val items = { (list().adapter as beldalin.TripListAdapter).currentList }
        // The list also holds items of other types. The caller has waited until at least one
        // connection exists, so the index is never -1.
        val first = items().indexOfFirst { it is BeldalinVerbindungUiModel }
        // Scrolling and then idling the main looper makes the row's view holder exist before it is
        // looked up.
        list().scrollToPosition(first)
        shadowOf(Looper.getMainLooper()).idle()
        list().findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performLongClick()
        // Waits until the sheet's view is actually shown, not just added.
        awaitUntil { search.childFragmentManager.fragments.filterIsInstance<BeldalinBottomSheet>().singleOrNull()?.view?.isShown == true }
        // The model is taken from the list at the same index that was pressed.
        return items()[first] as BeldalinVerbindungUiModel
    }

    /**
     * Collects the texts of all TextViews under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
