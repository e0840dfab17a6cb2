/*
 * Tests the share and calendar actions of a kept journey under Robolectric, against a local
 * server. moreActionsOfASearchedJourney runs a search from the home tab and keeps its first
 * connection as a journey through the app component. It then clears the search cache, opens the
 * journey's details, picks an option from the More actions dialog and returns the intent that was
 * started. Each test resolves that intent to its overlay, builds the overlay by hand and polls for
 * what it starts next, or for an error dialog. The polling helpers read the Compose semantics tree
 * of the details screen.
 */
package app.di2

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.home.HomeFragment
import app.ui2.BeldalinRequestFragment
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.feature.addreisetocalendar.view.AddReiseToCalendarOverlayActivity
import db.vendo.android.vendigator.feature.lorvinor.view.LorviNorOverlayActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import java.util.UUID
import navigation.TripSharingIntents
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowDialog
import result.Success

/**
 * A journey kept from a searched connection is shared from its details ("More actions", "Share journey"): the share
 * overlay (LorviNorOverlayActivity) has the server keep the connection (stubs/, SharedConnections) and offers the
 * system's share dialog with the journey's text and its web link.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShareTripTest {

    companion object {
        /**
         * One server for all tests of the class.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The app reaches the server through this property.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing it keeps the stopped server's address out of later test classes.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }


    @Test
    fun aSearchedJourneyIsSharedWithItsWebLink() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // Runs the whole search, keep and More actions flow, and returns the intent started for
        // the share option.
        val share = moreActionsOfASearchedJourney(R.string.shareTrip)
        // The share intent (navigation.TripSharingIntents) reaches the overlay through its action.
        assertEquals(LorviNorOverlayActivity::class.java.name, app.packageManager.resolveActivity(share, 0)!!.activityInfo.name)
        // Started activities are only recorded, so the overlay is built directly, with the intent
        // retargeted to its class. setup runs it through create, start and resume.
        val overlay = Robolectric.buildActivity(LorviNorOverlayActivity::class.java, Intent(share).setClass(app, LorviNorOverlayActivity::class.java)).setup()
        var chooser: Intent? = null
        // The chooser is started only after the overlay has done its work, hence the polling.
        awaitTrue {
            chooser = shadowOf(overlay.get()).nextStartedActivity
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that inner intent carries the
        // text.
        val text = (chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(app.getString(R.string.shareConnectionTitle, "Berlin Hbf", "Köln Hbf")))
        // 36 characters of hex digits and dashes is the text form of a UUID, so the link carries a
        // UUID-shaped vbid.
        assertTrue(text, Regex("vbid=[0-9a-f-]{36}").containsMatchIn(text))
        // The overlay has finished once it has handed over to the chooser.
        assertTrue(overlay.get().isFinishing)
    }

    @Test
    fun aConnectionNotSearchedCannotBeSharedAndTheOverlayCloses() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // This id comes from no search, so the app finds no connection for it.
        val intent = TripSharingIntents.INSTANCE.createShareTripIntent(app, "not-searched")
        val overlay = Robolectric.buildActivity(LorviNorOverlayActivity::class.java, intent.setClass(app, LorviNorOverlayActivity::class.java)).setup()
        var dialog: AlertDialog? = null
        // Polls until the latest dialog is an AlertDialog that is showing.
        awaitTrue {
            dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            dialog?.isShowing == true
        }
        assertEquals(app.getString(R.string.errorMsgGeneric), dialog!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Tapping the negative button dismisses the error, and idling lets the overlay finish.
        dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlay.get().isFinishing)
        // No chooser or other activity may have been started.
        assertEquals(null, shadowOf(overlay.get()).nextStartedActivity)
    }

    /** "Save to the calendar" opens the calendar overlay, which hands the system's calendar the journey's entry. */
    @Test
    fun aSearchedJourneyIsSavedToTheCalendar() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // Same flow as the share test, picking the calendar option instead.
        val save = moreActionsOfASearchedJourney(R.string.saveToCalendar)
        // The intent (navigation.ReiseCalendarIntents) reaches the overlay through its action.
        assertEquals(AddReiseToCalendarOverlayActivity::class.java.name, app.packageManager.resolveActivity(save, 0)!!.activityInfo.name)
        // The overlay is built by hand with the retargeted intent, in the same way as the share
        // overlay.
        val overlay = Robolectric.buildActivity(AddReiseToCalendarOverlayActivity::class.java, Intent(save).setClass(app, AddReiseToCalendarOverlayActivity::class.java)).setup()
        var event: Intent? = null
        awaitTrue {
            event = shadowOf(overlay.get()).nextStartedActivity
            event != null
        }
        // The calendar entry is handed over as an insert intent whose event fields are extras.
        assertEquals(Intent.ACTION_INSERT, event!!.action)
        assertEquals(app.getString(R.string.shareConnectionTitle, "Berlin Hbf", "Köln Hbf"), event!!.getStringExtra("title"))
        assertEquals("Berlin Hbf", event!!.getStringExtra("eventLocation"))
        // The event must end after it begins; a missing extra reads as 0.
        assertTrue(event!!.getLongExtra("beginTime", 0) < event!!.getLongExtra("endTime", 0))
        // The description carries the same UUID-shaped link as the shared text.
        assertTrue(Regex("vbid=[0-9a-f-]{36}").containsMatchIn(event!!.getStringExtra("description")!!))
        assertTrue(overlay.get().isFinishing)
    }

    /** Keeps a searched connection as a journey and picks [option] from its details' "More actions"; the intent started. */
    private fun moreActionsOfASearchedJourney(option: Int): Intent {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val component = app.generatedComponent() as AppComponent2
        // Set inside onActivity and read after the search scenario has been closed.
        var verbindungsId: String? = null
        // The main activity is used only for the search and is closed once a connection id has
        // been seen.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
                // Start and destination are set on the home view model, and then searchConnection
                // runs.
                home.viewModel.setStartId("8100010")
                home.viewModel.setStartName("Berlin Hbf")
                home.viewModel.setDestinationId("8100009")
                home.viewModel.setDestinationName("Köln Hbf")
                home.viewModel.searchConnection()
            }
            awaitTrue {
                scenario.onActivity { activity ->
                    val search = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                    val items = (search?.view?.findViewById<RecyclerView>(R.id.beldalinList)?.adapter as? beldalin.TripListAdapter)?.currentList
                    verbindungsId = items?.filterIsInstance<BeldalinVerbindungUiModel>()?.firstOrNull()?.verbindungId
                }
                verbindungsId != null
            }
        }
        // The searched connection is kept as a journey (as "remember journey" on its details does).
        val kontext = component.searchCacheRepository().findVerbindung(verbindungsId!!)!!.reconContext
        // Taken from the same component as the search cache, so the journey is kept in the app
        // under test.
        val lornenoReiseManager = component.lornenoReiseManager()
        // Runs on the IO dispatcher and blocks. Its Success value is the journey's UUID; any other
        // result fails the cast.
        val rkUuid = runBlocking(Dispatchers.IO) { lornenoReiseManager.createReiseFromVerbindung(kontext, null) }
            .let { (it as Success<*>).value as UUID }
        // The search's connections are gone (as after a restart): the journey's details find its connection where saved journeys are kept.
        component.searchCacheRepository().reset()

        var started: Intent? = null
        // The details are opened from the journey's UUID alone.
        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val more = waitFor(scenario) { nodes -> nodes.firstOrNull { app.getString(R.string.moreActions) in texts(it) } }
            // The More actions text node may lack the click action itself; clickable climbs to the
            // ancestor that has it.
            scenario.onActivity { clickable(more).config[SemanticsActions.OnClick].action!!.invoke() }
            scenario.onActivity {
                shadowOf(Looper.getMainLooper()).idle()
                // More actions shows an AlertDialog list, and its items are compared with the
                // option's string.
                val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
                // first throws if no item matches the option text.
                val position = (0 until options.adapter.count).first { options.adapter.getItem(it) == app.getString(option) }
                // Clicking the row's view with its position and id works like a tap on that row.
                options.performItemClick(options.getChildAt(position), position, options.adapter.getItemId(position))
                shadowOf(Looper.getMainLooper()).idle()
                // The started intent is captured while the scenario is still open.
                started = shadowOf(it).nextStartedActivity
            }
        }
        return started!!
    }

    /**
     * Idles the main looper before each check, for up to 400 rounds with 50 ms sleeps, about 20
     * seconds, and then fails.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met in time")
    }

    /**
     * Up to 300 rounds of 25 ms, about 7.5 seconds. On timeout, the error lists every text seen in
     * the last round.
     */
    private fun <T : Any> waitFor(scenario: ActivityScenario<QuameZaActivity>, find: (List<SemanticsNode>) -> T?): T {
        var found: T? = null
        var seen = emptyList<String>()
        for (i in 0 until 300) {
            scenario.onActivity { activity ->
                val nodes = nodes(activity)
                seen = nodes.flatMap { texts(it) }
                found = find(nodes)
            }
            found?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not shown: $seen")
    }

    /**
     * Walks up through the parents; a root without a click action throws a NullPointerException.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * A node without text gives an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // Empty while the Compose host or its root is not there yet, so the polling tries again.
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * Depth-first, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
