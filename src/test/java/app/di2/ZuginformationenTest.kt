/*
 * Robolectric tests that start one stub server for the class, store its address under the app's
 * base-URL property and then drive real activities, reading their view trees. The first test saves
 * a journey through the app component's journey manager and opens the contextual screen. It clicks
 * the section's button, catches the started intent and builds the train-information activity from
 * it. The second test searches from the home view model and opens the first connection's details.
 * It follows that section's train-information button and checks both tabs. Every wait goes through
 * awaitTrue, and every text check goes through texts.
 */
package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.home.HomeFragment
import app.ui2.BeldalinRequestFragment
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import db.vendo.android.vendigator.view.velderen.VelderenFragment
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast

/**
 * The train information of a section of the journey under way: the contextual trip screen offers it for a train
 * whose run the replacement server names (stubs/, the section's wellerexId), and its button opens
 * ZuginformationenActivity with the run (Fahrtverlauf, the saved journey's stops) and the coach sequence (Velderen) as tabs. For a searched
 * connection's section, the run tab shows the train's stops and the coach tab its coaches, both from the server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ZuginformationenTest {

    companion object {
        /**
         * One server instance is shared by both tests; it is started before the first test and
         * stopped after the last.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The address returned by start() is stored under the base-URL property, so it has to
            // be set before any activity is built.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property keeps later test classes in the same JVM from reading the
            // address of a stopped server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /**
     * A single worker thread, so the journey can be created off the test's own thread; the
     * caller's get() waits until it is done.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Polls a condition on both the simulated and the real clock, and fails the test if it never
     * holds.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        // Up to 200 rounds, each advancing simulated time by 50 ms and sleeping 25 ms of real
        // time, so about 10 s simulated and 5 s real at most.
        for (i in 0 until 200) {
            // Runs every main-looper task that falls due within the next 50 ms of simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // Real sleep, so work on background threads can progress between checks.
            Thread.sleep(25)
        }
        // One last check after the final round, failing with the message if the condition is still
        // false.
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun sectionButtonOpensTrainInformationWithRunAndCoachSequence() {
        // The application's generated component is cast to AppComponent2 to reach the journey
        // manager the screens use.
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The ICE 11 run that left in the last two hours (see ContextualScreenTest) is under way now.
        val berlin = ZoneId.of("Europe/Berlin")
        val now = ZonedDateTime.now(berlin)
        // The run index is the number of whole two-hour slots since 06:00 Berlin time. For
        // example, 09:30 gives 570 − 360 = 210 minutes, and floorDiv by 120 gives run 1. Before
        // 06:00 the index is negative: 05:00 gives −60, which floors to −1.
        val run = Math.floorDiv(now.hour * 60 + now.minute - 6 * 60, 120)
        // The context combines the train, today's Berlin date and the run index; its other fields
        // are fixed.
        val kontext = "V1|ICE 11,H,${LocalDate.now(berlin)},$run,0,5"
        // get() blocks until the journey is stored, so the contextual screen finds it when it
        // loads.
        io.submit { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.get()

        // setup() drives the activity through create, start and resume. It is built from the
        // intent that createIntent makes from an empty Intent and −1.
        val contextual = Robolectric.buildActivity(ContextualActivity::class.java, ContextualActivity.createIntent(app, Intent(), -1)).setup().get()
        val sections = contextual.findViewById<RecyclerView>(R.id.contextualVerbindungsdetailsList)
        // The first row's view holder exists only after the list has been bound, so this waits for
        // it.
        awaitTrue { sections.findViewHolderForAdapterPosition(0) != null }
        // Adapter position 0 is the first section, and its train-information button must be
        // visible.
        val button = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contextualZuginformationen)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        // Robolectric only records the started intent, so the test builds the target activity
        // itself from that intent.
        val intent = shadowOf(contextual).nextStartedActivity
        assertEquals(ZuginformationenActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ZuginformationenActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        // The run tab is shown once a WellerexFragment sits under the tag "WELLEREX_FRAGMENT".
        awaitTrue { fragments.findFragmentByTag("WELLEREX_FRAGMENT") is WellerexFragment }
        // The run tab lists the stops of the saved journey's train (ICE 11: Hamburg – Frankfurt).
        val line = listOf("Hamburg Hbf", "Hannover Hbf", "Göttingen", "Kassel-Wilhelmshöhe", "Fulda", "Frankfurt(Main)Hbf")
        val stops = activity.findViewById<RecyclerView>(R.id.wellerexList)
        // Names are trimmed, and two matches are enough, because only the rows currently laid out
        // are read.
        awaitTrue { texts(stops).count { it.trim() in line } >= 2 }
        // A hidden error container means the run loaded without a failure.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.simpleErrorContainer).visibility)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.zuginformationenTabs)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zuginformationenTabToolbar).visibility)
        // The run tab is the one selected when the screen opens.
        assertEquals(0, tabs.selectedTabPosition)

        // Selecting the second tab replaces the run fragment with the coach-sequence fragment
        // under its own tag.
        tabs.getTabAt(1)!!.select()
        awaitTrue { fragments.findFragmentByTag("VELDEREN_FRAGMENT") is VelderenFragment }
        // No searched connection is held, so the coach sequence has nothing to show and says so.
        awaitTrue { ShadowToast.getTextOfLatestToast() == app.getString(R.string.verbindungsdetailsNoConnectionAvailable) }
    }

    @Test
    fun searchedConnectionsTrainInformationShowsTheRunAndTheCoachSequence() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
                // Start and destination ids and names are set on the home view model before the
                // search is started.
                home.viewModel.setStartId("8100010")
                home.viewModel.setStartName("Berlin Hbf")
                home.viewModel.setDestinationId("8100009")
                home.viewModel.setDestinationName("Köln Hbf")
                home.viewModel.searchConnection()
            }
            var list: RecyclerView? = null
            // The request fragment and its list appear only after the search runs, so each round
            // looks them up again inside the activity.
            awaitTrue {
                scenario.onActivity { activity ->
                    list = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()?.view?.findViewById(R.id.beldalinList)
                }
                (list?.adapter as? beldalin.TripListAdapter)?.currentList?.any { it is BeldalinVerbindungUiModel } == true
            }
            // The adapter's list mixes item kinds, and only BeldalinVerbindungUiModel entries are
            // connections.
            val first = (list!!.adapter as beldalin.TripListAdapter).currentList.indexOfFirst { it is BeldalinVerbindungUiModel }
            // Scrolling and idling lay out the row, so its view holder can be found.
            list!!.scrollToPosition(first)
            shadowOf(Looper.getMainLooper()).idle()
            // The row's info button opens the connection's details.
            list!!.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performClick()

            // the ICE 22 section's "Train information" button
            var button: View? = null
            awaitTrue {
                scenario.onActivity { activity ->
                    val details = activity.supportFragmentManager.fragments.filterIsInstance<VerbindungsdetailsFragment>().singleOrNull()
                    val rows = details?.view?.findViewById<RecyclerView>(R.id.verbindungsdetailsList)
                    // Only attached child rows are searched. isShown requires the button and all
                    // its parents to be visible, so the first row that really shows its button
                    // wins.
                    button = (0 until (rows?.childCount ?: 0)).firstNotNullOfOrNull { rows!!.getChildAt(it).findViewById<View>(R.id.trainInformationButton)?.takeIf { b -> b.isShown } }
                }
                button != null
            }
            button!!.performClick()
            var intent: Intent? = null
            // The intent started by the click is read back through the scenario.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            assertEquals(ZuginformationenActivity::class.java.name, intent!!.component!!.className)
            val activity = Robolectric.buildActivity(ZuginformationenActivity::class.java, intent).setup().get()
            val stops = activity.findViewById<RecyclerView>(R.id.wellerexList)
            // The run has loaded once "Hannover Hbf" appears among the stop texts.
            awaitTrue { texts(stops).contains("Hannover Hbf") }
            // All texts of the whole window are read, so the title is found wherever it sits.
            val run = texts(activity.window.decorView).map { it.trim() }
            // The title must name some ICE number with "(ICE 22)" and the destination. The failure
            // message prints every text that was found.
            assertTrue(run.toString(), run.any { Regex("ICE \\d+ \\(ICE 22\\) to Köln Hbf").matches(it) } && run.containsAll(listOf("Berlin Hbf", "Hannover Hbf")))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.simpleErrorContainer).visibility)

            activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.zuginformationenTabs).getTabAt(1)!!.select()
            // The coach tab is ready once its frame becomes visible.
            awaitTrue { activity.findViewById<View>(R.id.velderenFrame)?.visibility == View.VISIBLE }
            // A hidden error container means the coach sequence loaded.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.errorContainer).visibility)
            // the coaches: first class 11 and 12, second class 5 to 7
            val coaches = texts(activity.findViewById(R.id.velderenView))
            assertTrue(coaches.toString(), coaches.containsAll(listOf("11", "12", "5", "6", "7")))
            // each coach shows its number under it, the chosen one in its own style
            val train = activity.findViewById<android.view.ViewGroup>(R.id.velderenTrain)
            // Each coach cell holds both a plain and a selected number view. Only those shown with
            // a height are kept, so the chosen coach counts once, in its own style.
            val numbers = (0 until train.childCount).map { train.getChildAt(it) }
                .flatMap { listOfNotNull(it.findViewById<android.widget.TextView>(R.id.velderenWagonNumber), it.findViewById(R.id.velderenWagonNumberSelected)) }
                .filter { it.isShown && it.height > 0 }.map { it.text.toString() }
            assertTrue(numbers.toString(), numbers.containsAll(listOf("11", "12", "5", "6", "7")))
            // at the section's departure station
            val header = activity.findViewById<android.widget.TextView>(R.id.velderenHeaderInfo).text.toString()
            assertTrue(header, Regex("ICE \\d+ \\(ICE 22\\) at Berlin Hbf").matches(header))
            // Under the header and the train, the coach list names each vehicle, the locomotive by its kind.
            val coachList = activity.findViewById<RecyclerView>(R.id.velderenAmenities)
            // Gives a view's top edge in window coordinates, so the vertical order of the two
            // views can be compared.
            val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
            assertTrue(top(activity.findViewById(R.id.velderenView)) < top(coachList))
            val rows = (0 until coachList.childCount).map { coachList.getChildAt(it).findViewById<android.widget.TextView>(R.id.velderenAmenityWagenNummer).text.toString() }
            // The exact order is checked: the locomotive first, then the coaches as listed.
            assertEquals(listOf("Locomotive", "Coach 11", "Coach 12", "Coach 5", "Coach 6", "Coach 7"), rows)
        }
    }

    /**
     * Collects the text of every TextView under a view, depth first; a null view or any other view
     * gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
