/*
 * Stores a two-leg journey through the app's journey use cases, then opens the journey screen for
 * it. The test finds and taps the feedback entry through the Compose semantics tree. It polls the
 * section-selection fragment's view model until its rows appear and compares their stations with
 * the stored sections. The use-case calls run on a single background thread and block until done.
 * The Compose helpers re-read the whole semantics tree on every poll.
 */
package app.di2

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.quameza.QuameZaAbschnittsAuswahlFragment
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import result.Success
import ticket.SectionUiModel.FahrzeugSectionUiModel

/**
 * "Feedback zur Reise" on the details of a journey with a change opens the section selection, which lists the
 * journey's sections (the journey stored as in JourneyDetailsTest, here Hamburg - Frankfurt - Wiesbaden).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FeedbackSectionSelectionTest {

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

    /**
     * onIo runs a block on this thread and waits for it; a failure in the block comes back from
     * Future.get as an ExecutionException.
     */
    private val io = Executors.newSingleThreadExecutor()

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun feedbackOnAJourneyWithAChangeShowsItsSections() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // Tomorrow, in Berlin time, so the journey in the context string lies in the future
        // wherever the test runs.
        val day = LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)
        // Tomorrow's first ICE 11 to Frankfurt (arrives 9:40), then the 10:15 RE 4 on to Wiesbaden.
        val kontext = "V1|ICE 11,H,$day,0,0,5|RE 4,H,$day,5,0,3"
        // The cast fails with a ClassCastException unless the use case returns Success; its value
        // is the UUID of the stored journey.
        val rkUuid = onIo { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.let { (it as Success<*>).value as UUID }
        // The stored sections are the expected result, so the test does not hard-code station
        // names.
        val abschnitte = onIo { reiseUseCases.loadQuameZa(rkUuid)!! }.verbindung.verbindungsAbschnitte

        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val feedback = app.getString(R.string.quamezaFeedbackZurReise)
            val button = waitFor(scenario) { nodes -> nodes.firstOrNull { feedback in texts(it) } }
            // The text node itself may not carry the click action, so clickable walks up to the
            // nearest ancestor that does, and the action is invoked on the main thread inside
            // onActivity.
            scenario.onActivity { clickable(button).config[SemanticsActions.OnClick].action!!.invoke() }

            // The selection lists one row per section: departure and arrival of each leg.
            var rows: List<String>? = null
            // Up to 300 polls of 25 ms (about 7.5 seconds); rows stays null until the fragment
            // exists and its state has items.
            for (i in 0 until 300) {
                scenario.onActivity { activity ->
                    shadowOf(Looper.getMainLooper()).idle()
                    val fragment = activity.supportFragmentManager.findFragmentByTag("QuameZaAbschnittsAuswahlFragment") as? QuameZaAbschnittsAuswahlFragment
                    // Every item is cast to FahrzeugSectionUiModel, so any other row type fails
                    // the test with a ClassCastException.
                    rows = fragment?.viewModel?.abschnitteState?.value?.items
                        ?.flatMap { (it as FahrzeugSectionUiModel).let { row -> listOf(row.departureStation, row.arrivalStation) } }
                }
                if (rows != null) break
                Thread.sleep(25)
            }
            // Both sides are flattened in leg order, e.g. for two legs [Hamburg, Frankfurt,
            // Frankfurt, Wiesbaden], so order and the repeated change station both count.
            assertEquals(abschnitte.flatMap { listOf(it.abgangsOrt.name, it.ankunftsOrt.name) }, rows)
            scenario.onActivity {
                assertTrue(it.supportFragmentManager.findFragmentByTag("QuameZaAbschnittsAuswahlFragment") is QuameZaAbschnittsAuswahlFragment)
                // The toolbar title confirms the selection screen, not just its fragment, is
                // shown.
                assertEquals(it.getString(R.string.quamezaAbschnittAuswahlTitle), it.findViewById<Toolbar>(R.id.rootToolbar).title)
            }
        }
    }

    /**
     * Polls up to 300 times at 25 ms; seen keeps the texts of the last round so a timeout reports
     * what was on screen.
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
     * Throws a NullPointerException at the root if no ancestor has a click action.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * A node without a Text property yields an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Expects the Compose view as the first child of rootContainer and its root as that view's
     * first child; returns an empty list while either is missing, so the callers simply poll
     * again.
     */
    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        // The unmerged tree keeps text nodes separate from their clickable parents, which is why
        // clickable has to climb.
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * Pre-order: each node comes before its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
