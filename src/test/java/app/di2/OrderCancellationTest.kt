/*
 * Runs two cancellations end to end against a stub server that is started once for the class. Its
 * address is set in a system property before any test and cleared after all of them. Each test
 * passes an order number, a surname and three patterns to cancel. cancel loads the order on a
 * worker thread, opens its journey details for a result and taps the Compose cancel entry. It then
 * checks and uses the view-based options fragment and its confirm dialog. Every wait goes through
 * waitFor, which idles the main looper between polls, and the run ends by checking the activity
 * result and the order's stored status.
 */
package app.di2

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import db.vendo.android.vendigator.view.quameza.StornoOptionenFragment
import de.hafas.android.db.huawei.R
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import result.Success

/**
 * Cancelling an order added by its number, from its journey details: the cancellation options screen shows the
 * option the server works out for the order and the means of payment it is refunded to, selecting it enables
 * cancelling, and confirming cancels the order on the server and closes the details with the cancelled journey.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderCancellationTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The address that server.start() returns is stored under
            // ServerConfig.BASE_URL_PROPERTY before either test runs.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared only after the server stops, so later test classes do not keep this class's
            // address.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /** A Flexpreis ticket at 89.90 paid with PayPal, refunded in full. */
    @Test
    fun cancellingAnOrderFromItsDetailsRunsToItsConfirmation() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // Each price pattern accepts either decimal separator through [.,], so both 89.90 and
        // 89,90 match.
        cancel("123456789012", "Muster", Regex("Flexpreis.*89[.,]90"), Regex("89[.,]90"), Regex(Regex.escape(app.getString(R.string.ticketStornoPaymentMethodPaypal))))
    }

    /** A Sparpreis ticket at 29.90 paid by card, refunded less its fee (19.90) to the card, named by its last digits. */
    @Test
    fun cancellingAnOrderPaidByCardRunsToItsConfirmation() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The label is formatted with an empty argument and escaped. The .* then lets any text
        // stand between it and the card's last digits 5454.
        val card = Regex.escape(app.getString(R.string.ticketStornoPaymentMethodCreditcard, "")) + ".*5454"
        cancel("210987654321", "Beispiel", Regex("Sparpreis.*29[.,]90"), Regex("19[.,]90"), Regex(card))
    }

    private fun cancel(number: String, surname: String, offer: Regex, refund: Regex, payment: Regex) {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The same manager serves the load here and the final getLorneno read of the stored
        // status.
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // A single worker thread keeps the load and the closing status read off the main thread,
        // and runBlocking waits for the load inside the worker's task.
        val io = Executors.newSingleThreadExecutor()
        val loaded = io.submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback(number, surname) } }.get()
        // Only a Success lets the test go on, so any other result fails here before a screen
        // opens.
        assertTrue(loaded is Success<*>)
        // launchActivityForResult keeps the activity's result, so scenario.result can be read once
        // it finishes. The id "$number-1" is the one expected back in the result.
        val scenario = ActivityScenario.launchActivityForResult<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "$number-1", TicketDetailsTab.REISEPLAN, false),
        )
        val title = app.getString(R.string.ticketGoToStornoOptionen)
        // waitFor returns a function of the scenario, which is why (scenario) follows it. The
        // entry is the first node, in the pre-order that nodes gives, whose own texts include the
        // title.
        val entry = waitFor("cancel entry") { activity -> nodes(activity).firstOrNull { title in texts(it) } }(scenario)
        // The matched text node need not carry the click action itself, so clickable climbs to the
        // nearest ancestor that has one.
        scenario.onActivity { clickable(entry).config[SemanticsActions.OnClick].action!!.invoke() }

        // The order's one option: its ticket, refunded to the means of payment it was paid with.
        val option = waitFor("cancellation option") { activity ->
            val fragment = activity.supportFragmentManager.findFragmentByTag("STORNO_OPTIONEN_FRAGMENT") as? StornoOptionenFragment
            // A missing fragment, view or list gives null, and waitFor then polls again.
            val list = fragment?.view?.findViewById<RecyclerView>(R.id.stornoOptionsList)
            // The first CheckBox found depth first under the list is taken as the order's one
            // option.
            list?.let { descendants(it).filterIsInstance<CheckBox>().firstOrNull() }
        }(scenario)
        scenario.onActivity { activity ->
            assertEquals(activity.getString(R.string.ticketStorno), activity.findViewById<Toolbar>(R.id.rootToolbar).title)
            val view = activity.supportFragmentManager.findFragmentByTag("STORNO_OPTIONEN_FRAGMENT")!!.requireView()
            // These are the texts of every TextView under the fragment's view, and the assertions
            // print the list when a pattern finds nothing.
            val texts = descendants(view).filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(texts.toString(), texts.any { offer.containsMatchIn(it) })
            assertTrue(texts.toString(), texts.any { payment.containsMatchIn(it) })
            assertTrue(option.text.toString(), refund.containsMatchIn(option.text))
            // Before anything is chosen, the cancel button must be disabled.
            assertTrue(!view.findViewById<Button>(R.id.stornoButton).isEnabled)
            // read from the top: the options, the labelled refund amount, then the button acting on them
            val top = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
            val amount = view.findViewById<TextView>(R.id.stornoErstattungsbetrag)
            // Window y positions must increase from option to amount to button; top reads the y
            // coordinate from getLocationInWindow.
            assertTrue(top(option) < top(amount) && top(amount) < top(view.findViewById(R.id.stornoButton)))
            assertTrue(view.findViewById<TextView>(R.id.stornoErstattungsbetragLabel).let { it.isShown && it.text.isNotEmpty() })
            // nothing chosen yet: no refund, in the prices' format
            assertEquals("€0.00", amount.text.toString())
            // After this click the enabled button is awaited by polling rather than asserted at
            // once.
            option.performClick()
        }
        val button = waitFor("cancel enabled") { activity ->
            activity.findViewById<Button>(R.id.stornoButton)?.takeIf { it.isEnabled }
        }(scenario)
        scenario.onActivity { button.performClick() }
        // The dialog is the latest AlertDialog that ShadowDialog records, and it is taken only
        // once it is showing.
        val confirm = waitFor("confirm dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }(scenario)
        scenario.onActivity { confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }

        // There are up to 400 rounds, each advancing the main looper by 50 ms and sleeping 25 ms.
        // The loop stops early once the activity is finishing; otherwise the result checks below
        // fail.
        for (i in 0 until 400) {
            var finishing = false
            // The progress dialog stays up for a minimum time (a delay on the main looper).
            scenario.onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); finishing = it.isFinishing }
            if (finishing) break
            Thread.sleep(25)
        }
        // The result is read only after the loop, when the activity is expected to have finished.
        val result = scenario.result
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result carries the cancelled order's id under this extra key.
        assertEquals("$number-1", result.resultData.getStringExtra("StornoOptionenFragment_kuwu_id_storno_result"))
        // The order is stored as cancelled, as the server answered.
        assertEquals(TicketStatus.STORNIERT, io.submit<Any?> { reiseUseCases.getLorneno("$number-1")?.ticketStatus }.get())
    }

    /**
     * Each of up to 400 rounds idles the main looper and calls find on the main thread, then
     * sleeps 25 ms after a miss. That adds up to at least about 10 s before it throws an
     * AssertionError naming what.
     */
    private fun <T : Any> waitFor(what: String, find: (QuameZaActivity) -> T?): (ActivityScenario<QuameZaActivity>) -> T = { scenario ->
        var found: T? = null
        for (i in 0 until 400) {
            scenario.onActivity { shadowOf(Looper.getMainLooper()).idle(); found = find(it) }
            if (found != null) break
            Thread.sleep(25)
        }
        found ?: throw AssertionError("not shown: $what")
    }

    /**
     * The walk is depth first, with a view before its children, so earlier siblings' subtrees come
     * first.
     */
    private fun descendants(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /**
     * node.parent!! throws if the root is reached without finding an OnClick action.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * These are only the node's own Text values, and the list is empty when it has none.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        // The first child of rootContainer is taken as the Compose host view. If it is not a
        // ViewGroup, the empty list makes waitFor poll again.
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        // The unmerged tree keeps each text on its own node, which is why clickable must climb to
        // a parent.
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * This is a pre-order walk: a node comes before its children, and siblings keep their order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
