/*
 * Robolectric tests that drive MainActivity against a stub server, from a search on the home tab
 * to the details of a connection and what those details do. Every test calls openFirstConnection
 * first, which starts a search from the home view model, waits for the result list and taps the
 * first connection. It then waits until the details fragment exists and its adapter holds items.
 * The assertions read the details adapter, its views, the search cache repository and the journey
 * manager from AppComponent2. Waiting is done by awaitTrue, which polls and idles the main looper,
 * and onIo runs blocking manager calls on a separate thread.
 */
package app.di2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.JourneyType
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.checkin2.MainDelegateAdapter
import app.home.HomeFragment
import app.journey.segment.FahrzeugAbschnittUiModel
import app.journey.segment.ZwischenhaltUiModel
import app.ui2.BeldalinRequestFragment
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import result.Success
import testing.CustomerSignIn
import testing.UserTap

/**
 * A connection tapped in the connection search opens its details over the tabs, which list the connection's
 * sections as the replacement server returned them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VerbindungsdetailsTest {

    companion object {
        /**
         * One stub server is shared by every test of the class; it is started once before the
         * first test and stopped after the last.
         */
        private val server = backend.StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The value that start returns is stored under ServerConfig's base URL property key
            // before any test launches an activity.
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // System properties are JVM-wide, so clearing the key keeps later test classes in the
            // same JVM from seeing this server's value.
            System.clearProperty(config.ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun tappedConnectionOpensItsSections() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val details: VerbindungsdetailsFragment? = openFirstConnection(scenario, "8100010", "Berlin Hbf", "8100009", "Köln Hbf", false)
            // Line ICE 22 runs Berlin Hbf - Köln Hbf in one section of 4 h 25 min.
            val sections = details!!.adapter.getItems().filterIsInstance<FahrzeugAbschnittUiModel>()
            // Comparing whole lists also checks the count: exactly one vehicle section, from
            // Berlin Hbf to Köln Hbf.
            assertEquals(listOf("Berlin Hbf" to "Köln Hbf"), sections.map { it.startLocation to it.endLocation })
            val root = details!!.requireView()
            assertEquals("Duration 4 h 25 min", root.findViewById<TextView>(R.id.verbindungsdetailsDuration).text.toString())
            // A searched connection can be saved: the "Save journey" switch shows.
            assertTrue(root.findViewById<android.view.View>(R.id.verbindungsDetailsReiseMerkenSwitch).isShown)
            val detailsList = root.findViewById<RecyclerView>(R.id.verbindungsdetailsList)
            // The position is the index of the first section among all adapter items.
            // findViewHolderForAdapterPosition returns null when that row is not laid out, and !!
            // then fails the test.
            val row = detailsList.findViewHolderForAdapterPosition(details!!.adapter.getItems().indexOf(sections.first()))!!.itemView
            // trim ignores any whitespace the bound text carries around the station name.
            assertEquals("Berlin Hbf", row.findViewById<TextView>(R.id.verbindungsdetailsStartLocation).text.toString().trim())
            // The row must show the model's value unchanged.
            assertEquals(sections.first().garnetia, row.findViewById<TextView>(R.id.verbindungsdetailsGarnetia).text.toString())
            // A tap on the section row's stops opens it into its start, its stop at Hannover Hbf and its end.
            UserTap.tap(row.findViewById(R.id.verbindungsdetailsZwischenhalte))
            // Opening the stops happens asynchronously, so the test polls until a stop item
            // appears in the adapter.
            awaitTrue { details!!.adapter.getItems().any { it is ZwischenhaltUiModel } }
            // Exactly one intermediate stop is expected.
            assertEquals(listOf("Hannover Hbf"), details!!.adapter.getItems().filterIsInstance<ZwischenhaltUiModel>().map { it.ort })
        }
    }

    /**
     * "Save journey" on the details of a searched connection: a signed-in customer's journey is kept on the server,
     * and switching it off drops it there again.
     */
    @Test
    fun aCustomerSwitchingSaveJourneyKeepsItOnTheServerAndSwitchingOffDropsIt() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val component = app.generatedComponent() as AppComponent2
        // The manager comes from the app's generated component, so its local state can be read
        // next to the UI.
        val reiseUseCases = component.lornenoReiseManager()
        // The sign-in happens before the launch, so the activity starts with a customer session.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val details = openFirstConnection(scenario, "8100010", "Berlin Hbf", "8100009", "Köln Hbf", hinRueck = false)
            // The cached connection is looked up by the details' id; its reconContext is the key
            // for reading the locally saved state. !! fails if the cache lacks it.
            val kontext = component.searchCacheRepository().findVerbindung(details.viewModel.getVerbindungsId())!!.reconContext
            val switch = details.requireView().findViewById<SwitchCompat>(R.id.verbindungsDetailsReiseMerkenSwitch)
            switch.performClick()
            var kept: java.util.UUID? = null
            // kept is assigned inside the polled lambda, so after the loop it holds the saved id.
            // The loop also waits until the switch is shown again.
            awaitTrue { kept = onIo { reiseUseCases.getLocalVerbindungResult(kontext).idGemerkteReisekette }; kept != null && switch.isShown }
            assertTrue(switch.isChecked)
            // A refresh by the kept id is expected to succeed while the server holds the journey;
            // this is how the server side is checked.
            assertTrue(onIo { reiseUseCases.refreshQuameZa(kept!!) } is Success<*>)

            switch.performClick()
            // Switching off is complete once the local id is gone and the switch is shown.
            awaitTrue { onIo { reiseUseCases.getLocalVerbindungResult(kontext).idGemerkteReisekette } == null && switch.isShown }
            assertFalse(switch.isChecked)
            // The same id no longer refreshes successfully, which means the server dropped the
            // journey.
            assertFalse(onIo { reiseUseCases.refreshQuameZa(kept!!) } is Success<*>)
        }
    }

    /** A guest switching "Save journey" on is asked to sign in; without, the journey is kept on this device. */
    @Test
    fun aGuestSwitchingSaveJourneyWithoutSigningInKeepsItOnTheDevice() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val details = openFirstConnection(scenario, "8100010", "Berlin Hbf", "8100009", "Köln Hbf", hinRueck = false)
            details.requireView().findViewById<SwitchCompat>(R.id.verbindungsDetailsReiseMerkenSwitch).performClick()
            var dialog: AlertDialog? = null
            // getLatestDialog returns the last dialog shown. The safe cast stays null until an
            // AlertDialog is showing.
            awaitTrue { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            assertEquals(app.getString(R.string.anonymReiseMerkenAlertDescription), dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // The negative button is the choice not to sign in.
            dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            awaitTrue { onIo { reiseUseCases.getFreieReisen() }.isNotEmpty() }
            // The device's free journeys must hold exactly the opened connection and nothing else.
            assertEquals(listOf(details.viewModel.getVerbindungsId()), onIo { reiseUseCases.getFreieReisen() }.map { it.verbindung.verbindungsId })
        }
    }

    /**
     * Stops with stays, as the options screen hands them back: the connection found from Hamburg Hbf to
     * Frankfurt(Main)Hbf changes at Göttingen and at Fulda and leaves each no earlier than its stay after arriving.
     */
    @Test
    fun connectionWaitsAtEachStopForItsStay() {
        val component = ApplicationProvider.getApplicationContext<VendigatorApplication>().generatedComponent() as AppComponent2
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                UserTap.tap(activity.findViewById(R.id.reisewunschOptionenContainer))
                // Robolectric records the options screen started for a result;
                // nextStartedActivityForResult hands back its intent.
                val options = shadowOf(activity).nextStartedActivityForResult.intent
                val chosen = options.getSerializableExtra("currentOptions", SearchOptions::class.java)!!
                    .copy(zwischenhalte = listOf(Zwischenhalt("8100003", "Göttingen", 75), Zwischenhalt("8100005", "Fulda", 45)))
                // This feeds the options back as if the options screen had finished with RESULT_OK
                // and the chosen options.
                shadowOf(activity).receiveResult(options, Activity.RESULT_OK, Intent().putExtra("currentOptions", chosen))
            }
            val details = openFirstConnection(scenario, "8100001", "Hamburg Hbf", "8100006", "Frankfurt(Main)Hbf", hinRueck = false)
            // Each stop ends one section and starts the next, so two stops give three sections.
            assertEquals(listOf("Hamburg Hbf" to "Göttingen", "Göttingen" to "Fulda", "Fulda" to "Frankfurt(Main)Hbf"),
                details.adapter.getItems().filterIsInstance<FahrzeugAbschnittUiModel>().map { it.startLocation to it.endLocation })
            val legs = component.searchCacheRepository().findVerbindung(details.viewModel.getVerbindungsId())!!.verbindungsAbschnitte
            // For each change, the minutes between the previous leg's arrival and the next leg's
            // departure. With three legs, indices 1 and 2 give two waits; arriving at 10:00 and
            // leaving at 11:15 gives 75.
            val waits = (1 until legs.size).map { java.time.Duration.between(legs[it - 1].ankunftsDatum, legs[it].abgangsDatum).toMinutes() }
            // The message is the list of waits, so a failure shows the actual values.
            assertTrue(waits.toString(), waits[0] >= 75 && waits[1] >= 45)
        }
    }

    /** "Share" in the details' menu shares the route with the departure's date and time as the app writes them. */
    @Test
    fun sharedConnectionReadsItsDateAndTime() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val details = openFirstConnection(scenario, "8100010", "Berlin Hbf", "8100009", "Köln Hbf", hinRueck = false)
            // The first section's start time, as the model holds it, is the time the shared text
            // must end with.
            val departure = details.adapter.getItems().filterIsInstance<FahrzeugAbschnittUiModel>().first().startTime
            var shared: Intent? = null
            scenario.onActivity { activity ->
                shadowOf(activity).clickMenuItem(R.id.verbindungsdetailsOptionsShare)
                shared = shadowOf(activity).nextStartedActivity
            }
            // The started intent is a chooser; the send intent wrapped in its EXTRA_INTENT carries
            // the shared text.
            val text = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The text must be the route, a date written as two digits, two digits and four digits
            // separated by dots, and the departure time.
            assertTrue(text, Regex("Berlin Hbf - Köln Hbf, \\d\\d\\.\\d\\d\\.\\d{4}, $departure").matches(text))
        }
    }

    /**
     * Outward and return journey: "Choose return journey" on an outward connection's details keeps that connection as
     * the chosen outward one and searches the return leg, whose list shows the server's connections back.
     */
    @Test
    fun chosenOutwardConnectionOpensTheReturnSearch() {
        val component = ApplicationProvider.getApplicationContext<VendigatorApplication>().generatedComponent() as AppComponent2
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val details = openFirstConnection(scenario, "8100001", "Hamburg Hbf", "8100006", "Frankfurt(Main)Hbf", hinRueck = true)
            // The outward id is captured before navigating away, so the selected connection can be
            // checked against it later.
            val outward = details.viewModel.getVerbindungsId()
            val button = details.requireView().findViewById<TextView>(R.id.verbindungsdetailsPrimaryActionBtn)
            assertEquals("Choose return journey", button.text.toString())
            button.performClick()

            var list: RecyclerView? = null
            awaitTrue {
                scenario.onActivity { activity ->
                    val search = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull { it.isVisible }
                    // Only a search fragment opened for the return journey counts, so the outward
                    // list is never picked up here.
                    list = search?.takeIf { it.requireArguments().getSerializable("reisewunschContext") == ReisewunschContext.RUECKFAHRT }
                        ?.view?.findViewById(R.id.beldalinList)
                }
                searchItems(list)?.any { it is BeldalinVerbindungUiModel } == true
            }
            val cache = component.searchCacheRepository()
            assertEquals(outward, cache.getSelectedVerbindung()!!.verbindungsId)
            // Each shown item is resolved through the return journey's cache. The cast fails if
            // the entry is not a Verbindung.
            val shown = searchItems(list)!!.filterIsInstance<BeldalinVerbindungUiModel>().map {
                cache.getCache(ReisewunschContext.RUECKFAHRT).get(it.verbindungId) as Verbindung
            }
            // As a set, this asserts that every shown connection leaves Frankfurt(Main)Hbf and
            // arrives at Hamburg Hbf; duplicates collapse.
            assertEquals(setOf("Frankfurt(Main)Hbf" to "Hamburg Hbf"),
                shown.map { it.verbindungsAbschnitte.first().abgangsOrt.name to it.verbindungsAbschnitte.last().ankunftsOrt.name }.toSet())
        }
    }

    /** Searches from the home form (outward and return journey with [hinRueck]) and opens the first connection's details. */
    private fun openFirstConnection(
        scenario: ActivityScenario<MainActivity>, fromId: String, from: String, toId: String, to: String, hinRueck: Boolean,
    ): VerbindungsdetailsFragment {
        scenario.onActivity { activity ->
            val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
            // The travel type is set only for outward and return journeys; otherwise the view
            // model's current type stays.
            if (hinRueck) home.viewModel.setTravelType(JourneyType.HIN_RUECK)
            home.viewModel.setStartId(fromId)
            home.viewModel.setStartName(from)
            home.viewModel.setDestinationId(toId)
            home.viewModel.setDestinationName(to)
            // The search starts only after start and destination are both set.
            home.viewModel.searchConnection()
        }
        var list: RecyclerView? = null
        awaitTrue {
            scenario.onActivity { activity ->
                val search = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                list = search?.view?.findViewById(R.id.beldalinList)
            }
            searchItems(list)?.any { it is BeldalinVerbindungUiModel } == true
        }
        // Other item types can come before the connections, so the index of the first connection
        // item is looked up.
        val first = searchItems(list)!!.indexOfFirst { it is BeldalinVerbindungUiModel }
        list!!.scrollToPosition(first)
        // Idling the looper after scrolling lets the row be laid out, so its view holder exists
        // for the tap.
        shadowOf(Looper.getMainLooper()).idle()
        list!!.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performClick()
        var details: VerbindungsdetailsFragment? = null
        awaitTrue {
            scenario.onActivity { activity ->
                details = activity.supportFragmentManager.fragments.filterIsInstance<VerbindungsdetailsFragment>().singleOrNull()
            }
            // The test needs both the fragment's view and at least one adapter item before it
            // reads either.
            details?.view != null && details!!.adapter.itemCount > 0
        }
        return details!!
    }

    /**
     * Each call gets its own single-thread executor, and get blocks until the block finishes.
     * Future.get rethrows a failure wrapped in ExecutionException, and finally shuts the executor
     * down in either case.
     */
    private fun <T> onIo(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().let { io ->
        try { io.submit(block).get() } finally { io.shutdown() }
    }

    /**
     * Returns null while the list or its adapter of the expected type is missing.
     */
    private fun searchItems(list: RecyclerView?): List<Any?>? = (list?.adapter as? beldalin.TripListAdapter)?.currentList

    private fun awaitTrue(condition: () -> Boolean) {
        // The condition is polled for at most 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Idling first runs pending main-thread work, such as posted UI updates, before each
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // Reached only when the condition stayed false for the whole 20 seconds.
        throw AssertionError("condition not met in time")
    }
}
