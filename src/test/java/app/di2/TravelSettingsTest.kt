/*
 * Drives the journey settings screen of a stored journey under Robolectric, against a stub server
 * shared by the whole class whose address reaches the app through a system property. Each test
 * first creates a journey through the journey manager on one background thread, then launches the
 * journey activity and finds Compose semantics nodes by their text or test tag. Clicks go through
 * each node's OnClick action, taken from the node itself or from its nearest clickable ancestor.
 * Every wait polls: each round idles or advances the main looper, checks the screen and sleeps
 * briefly, giving up after 300 rounds. Deleting and saving are checked on screen, through the
 * dialog or the finishing activity, and in the manager's stored state.
 */
package app.di2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import app.lorneno.LornenoReiseManager.CreateDalreNexParams
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.view.quameza.ReiseEinstellungenSaveSuccessfulDialogFragment
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import db.vendo.android.vendigator.view.quameza.ReiseEinstellungenFragment
import de.hafas.android.db.huawei.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/**
 * "Journey settings" on the details of a stored journey opens its travel settings, loaded from the stored journey
 * chain: the monitoring switches as the journey keeps them and, for a journey of one's own, its name field. Saving a
 * journey kept on the server as repeating sends its monitoring to the server (stubs/, FreeTrips) and, back on the
 * details, shows the save-success dialog.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TravelSettingsTest {

    /**
     * One server serves every test: it starts before the first test and stops after the last, and
     * the property is cleared once it stops.
     */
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
     * Manager calls run on this one thread, in the order they are submitted, while the test thread
     * waits for each to finish.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Future.get blocks until the block ends; an exception thrown by the block comes back wrapped
     * in an ExecutionException.
     */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun journeySettingsOpenFromTheDetailsWithTheJourneysMonitoring() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // Tomorrow is taken in Berlin time, so the date does not depend on the JVM's default zone.
        val day = LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)
        val kontext = "V1|ICE 11,H,$day,0,0,5|RE 4,H,$day,5,0,3"
        // A result other than Success fails the test here through the cast; the success value is
        // the new journey chain's UUID.
        val rkUuid = onIo { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.let { (it as Success<*>).value as UUID }
        // The stored alarm settings, read before the screen opens, are the states the switches are
        // expected to show.
        val alarme = onIo { reiseUseCases.loadQuameZa(rkUuid)!! }.ueberwachung.alarmeinstellungen

        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val title = app.getString(R.string.reiseEinstellungenTitle)
            // The matching node may be a text child, so the click below climbs to the first
            // ancestor that has an OnClick action.
            val entry = waitFor(scenario) { nodes -> nodes.firstOrNull { title in texts(it) } }
            scenario.onActivity { clickable(entry).config[SemanticsActions.OnClick].action!!.invoke() }

            val aenderungen = waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "TEST_TAG_AENDERUNGEN_ZUR_REISE_SWITCH" } }
            val erinnerungen = waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "TEST_TAG_ERINNERUNGEN_ZUR_REISE_SWITCH" } }
            // ToggleableState(Boolean) gives On for true and Off for false, so each switch has to
            // mirror its stored flag.
            assertEquals(ToggleableState(alarme.abweichungsAlarm), aenderungen.config[SemanticsProperties.ToggleableState])
            assertEquals(ToggleableState(alarme.regelAlarm), erinnerungen.config[SemanticsProperties.ToggleableState])
            // Waiting is the whole check: waitFor throws if the name field never appears.
            waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "TEST_TAG_REISE_NAME_INPUT" } }
            scenario.onActivity {
                // The settings fragment sits under its own tag, and the toolbar carries the
                // settings title.
                assertTrue(it.supportFragmentManager.findFragmentByTag("ReiseEinstellungenFragment") is ReiseEinstellungenFragment)
                assertEquals(title, it.findViewById<Toolbar>(R.id.rootToolbar).title)
            }
        }
    }

    @Test
    fun deletingTheJourneyInItsSettingsRemovesItAndClosesTheScreen() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        val day = LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)
        val kontext = "V1|ICE 11,H,$day,0,0,5"
        val rkUuid = onIo { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.let { (it as Success<*>).value as UUID }

        // Deleting goes through the settings screen, confirmed in the dialog, before the stored
        // journey is checked.
        deleteInSettings(app, rkUuid)
        // After deleting, the manager no longer finds the journey and returns null.
        assertNull(onIo { reiseUseCases.loadQuameZa(rkUuid) })
    }

    @Test
    fun aCustomerDeletingAJourneyKeptOnTheServerRemovesItThere() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        CustomerSignIn.signIn(app)
        val kontext = "V1|ICE 11,H,${LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)},0,0,5"
        // Created for the signed-in customer with inactive alarms; the result's QuameZa carries
        // the chain's UUID.
        val created = onIo { reiseUseCases.createDalreNex(CreateDalreNexParams(kontext, Ueberwachung(Alarmeinstellungen.Inaktiv))) }
        val rkUuid = ((created as Success<*>).value as QuameZa).rkUuid
        // A successful refresh shows the server holds the journey, so the failed refresh after
        // deleting means it is gone there.
        assertTrue(onIo { reiseUseCases.refreshQuameZa(rkUuid) } is Success<*>)

        deleteInSettings(app, rkUuid)
        assertNull(onIo { reiseUseCases.loadQuameZa(rkUuid) })
        // The server no longer holds the journey.
        assertFalse(onIo { reiseUseCases.refreshQuameZa(rkUuid) } is Success<*>)
    }

    @Test
    fun savingTheJourneyAsRepeatingKeepsItAtTheServerAndShowsTheSuccessDialog() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // Journeys are kept on the server for a signed-in customer.
        CustomerSignIn.signIn(app)
        val kontext = "V1|ICE 11,H,${LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)},0,0,5"
        // Starts with inactive alarms, so turning on the repeat switch is a change to save.
        val created = onIo { reiseUseCases.createDalreNex(CreateDalreNexParams(kontext, Ueberwachung(Alarmeinstellungen.Inaktiv))) }
        val rkUuid = ((created as Success<*>).value as QuameZa).rkUuid

        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val title = app.getString(R.string.reiseEinstellungenTitle)
            val entry = waitFor(scenario) { nodes -> nodes.firstOrNull { title in texts(it) } }
            scenario.onActivity { clickable(entry).config[SemanticsActions.OnClick].action!!.invoke() }
            val repeat = waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "TEST_TAG_REISE_WIEDERHOLEN_SWITCH" } }
            // The switch node itself may have no OnClick action, so the click goes to its
            // clickable ancestor.
            scenario.onActivity { clickable(repeat).config[SemanticsActions.OnClick].action!!.invoke() }
            // The save node is accepted only once it no longer has the Disabled property, so the
            // click never reaches a disabled button.
            val save = waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "TEST_TAG_SPEICHERN_BUTTON" && SemanticsProperties.Disabled !in it.config } }
            scenario.onActivity { save.config[SemanticsActions.OnClick].action!!.invoke() }

            var dialog: ReiseEinstellungenSaveSuccessfulDialogFragment? = null
            // Each round moves the main looper clock on by 100 ms, so 300 rounds allow 30 seconds
            // of looper time; the 25 ms sleep gives background work real time.
            for (i in 0 until 300) {
                // Saving keeps its progress up for a minimum time, and the dialog follows after a delay (main looper's clock).
                scenario.onActivity {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    dialog = it.supportFragmentManager.findFragmentByTag("REISE_EINSTELLUNGEN_SAVE_SUCCESSFUL_DIALOG_FRAGMENT_TAG") as? ReiseEinstellungenSaveSuccessfulDialogFragment
                }
                if (dialog != null) break
                Thread.sleep(25)
            }
            // Still null means no round ever found the dialog under its tag.
            assertNotNull(dialog)
            // The journey details fragment stays visible beneath the dialog.
            scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentByTag("QuameZaFragment")!!.isVisible) }
            // The journey keeps the monitoring the server answered: it repeats now.
            assertNotNull(onIo { reiseUseCases.loadQuameZa(rkUuid)!! }.ueberwachung.wiederholend)
        }
    }

    /** Deletes the journey on its settings screen ([rkUuid]) and confirms; asserts the button's and the question's words and that the screen closes. */
    private fun deleteInSettings(app: VendigatorApplication, rkUuid: UUID) {
        // Opens the settings screen itself, without passing through the details.
        ActivityScenario.launch<QuameZaActivity>(QuameZaActivity.createReiseEinstellungenIntent(app, null, rkUuid)).use { scenario ->
            val delete = waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "TEST_TAG_REISEEINSTELLUNGEN_DELETE_BUTTON" } }
            // The label can sit on a child of the button node, so its whole subtree is searched.
            assertTrue("Delete journey" in all(delete).flatMap { texts(it) })
            scenario.onActivity { delete.config[SemanticsActions.OnClick].action!!.invoke() }

            // The confirmation (a dialog window of its own) deletes the journey on "Yes".
            var confirm: SemanticsNode? = null
            // The dialog has a window of its own, outside the activity's rootContainer, so its
            // Compose root is searched from the latest dialog's decor view.
            for (i in 0 until 300) {
                scenario.onActivity {
                    // idle() runs only tasks already due and leaves the looper clock where it is.
                    shadowOf(Looper.getMainLooper()).idle()
                    confirm = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
                        ?.let { all(it) }?.firstOrNull { tag(it) == "TEST_TAG_ALERT_DIALOG_CONFIRM_BTN" }
                }
                if (confirm != null) break
                Thread.sleep(25)
            }
            scenario.onActivity {
                val dialog = all(composeRoot(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!).flatMap { texts(it) }
                // Both the question and its explanatory text have to appear in the dialog.
                assertTrue(dialog.toString(), dialog.containsAll(listOf("Delete journey?", "Do you want to delete this journey?")))
            }
            scenario.onActivity { clickable(confirm!!).config[SemanticsActions.OnClick].action!!.invoke() }

            var finishing = false
            // As in saving, 300 rounds of 100 ms allow 30 seconds of looper time for the activity
            // to start finishing.
            for (i in 0 until 300) {
                // Deleting keeps its progress up for a minimum time (a delay on the main looper's clock).
                scenario.onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); finishing = it.isFinishing }
                if (finishing) break
                Thread.sleep(25)
            }
            assertTrue(finishing)
        }
    }

    /**
     * A depth-first search returns the first Compose root under the view, or null if there is
     * none.
     */
    private fun composeRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Each round calls nodes(), which idles the main looper first; after 300 rounds it throws with
     * the texts and tags last seen.
     */
    private fun <T : Any> waitFor(scenario: ActivityScenario<QuameZaActivity>, find: (List<SemanticsNode>) -> T?): T {
        var found: T? = null
        var seen = emptyList<String>()
        for (i in 0 until 300) {
            scenario.onActivity { activity ->
                val nodes = nodes(activity)
                seen = nodes.flatMap { texts(it) + listOfNotNull(tag(it)) }
                found = find(nodes)
            }
            // let is inline, so this return leaves waitFor itself with the node it found.
            found?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not shown: $seen")
    }

    /**
     * The search climbs through parents; reaching a root that has no OnClick action throws on the
     * !! of the missing parent.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * Text holds a list of AnnotatedString; a node without text gives an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun tag(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.TestTag)

    /**
     * The main looper is idled first, so posted UI work is in the tree before it is read.
     */
    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // Expects rootContainer's first child to be a group whose first child is the Compose root;
        // otherwise the list is empty, and waitFor keeps polling.
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        // The unmerged tree keeps each child's tag and text on its own node, so searching by tag
        // can find them.
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * Flattens in preorder: each node comes before its descendants, and children keep their order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
