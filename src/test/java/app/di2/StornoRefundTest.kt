/*
 * Drives the cancellation refund flow of QuameZaActivity end to end against a StubServer that the
 * whole class shares. cancelWithRefundAccount signs in, loads the order, and launches the activity
 * for a result. It then swaps in the additional-information fragment, fills the bank form through
 * Compose semantics actions, and confirms the dialog, so each test only checks the outcome.
 * waitFor repeatedly idles the main looper and retries a lookup, nodes flattens one fragment's
 * unmerged semantics tree, and clickable climbs to the node that carries the click action.
 */
package app.di2

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import db.vendo.android.vendigator.view.quameza.StornoAdditionalInformationFragment
import db.vendo.android.vendigator.view.quameza.StornoBankverbindungFragment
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
import testing.CustomerSignIn

/**
 * Refunding a cancelled order to another bank account: the additional information screen, opened as the cancellation
 * options open it, shows the order's billing address from the server; the bank account screen looks up the IBAN's
 * bank and hands IBAN and account holder back; cancelling then cancels the order on the server. A cancellation the
 * server refuses shows the error and leaves the form open.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StornoRefundTest {

    /**
     * One server for all tests in the class: it is started before the first test and stopped after
     * the last.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The base URL returned by start is published under ServerConfig's property before any
            // test launches an activity.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property keeps the stopped server's URL from leaking into later test
            // classes in the same JVM.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun refundToAnotherBankAccountCancelsTheOrder() {
        val scenario = cancelWithRefundAccount("123456789012-S1")

        // The test polls until the activity is finishing, which it does once it has set its
        // result. There are at most 400 rounds of 50 ms of looper time plus 25 ms of real sleep,
        // so up to 20 s of looper time.
        for (i in 0 until 400) {
            var finishing = false
            scenario.onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); finishing = it.isFinishing }
            if (finishing) break
            Thread.sleep(25)
        }
        val result = scenario.result
        val reiseUseCases = (ApplicationProvider.getApplicationContext<VendigatorApplication>().generatedComponent() as AppComponent2).lornenoReiseManager()
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result extra carries the id of the cancelled ticket.
        assertEquals("123456789012-1", result.resultData.getStringExtra("StornoOptionenFragment_kuwu_id_storno_result"))
        // The lookup runs on a fresh single-thread executor, and get blocks until it has returned
        // the stored status.
        assertEquals(TicketStatus.STORNIERT, Executors.newSingleThreadExecutor().submit<Any?> { reiseUseCases.getLorneno("123456789012-1")?.ticketStatus }.get())
    }

    @Test
    fun cancellationTheServerRefusesShowsTheErrorAndKeepsTheForm() {
        // An option the order does not offer: the server refuses the cancellation.
        val scenario = cancelWithRefundAccount("123456789012-S9")
        // The message is resolved from resources so that the comparison matches whatever locale is
        // active.
        val message = ApplicationProvider.getApplicationContext<VendigatorApplication>()
            .getString(R.string.stornoAdditionalInformationAddBankAccountStornoErrorDialogMsg)
        waitFor(scenario, "error dialog") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { dialog ->
                dialog.isShowing && dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == message
            }
        }
        // A refused cancellation leaves the activity running with the form still shown.
        scenario.onActivity { assertTrue(!it.isFinishing) }
    }

    /**
     * Opens the additional information for [optionId] as StornoOptionenFragment does, enters a bank account and
     * confirms "Cancel now".
     */
    private fun cancelWithRefundAccount(optionId: String): ActivityScenario<QuameZaActivity> {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The bank of an IBAN is looked up for a signed-in customer.
        CustomerSignIn.signIn(app)
        // The order is loaded by its number and the surname "Muster" on a background thread before
        // launch, so the activity can find ticket "123456789012-1".
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        val io = Executors.newSingleThreadExecutor()
        val loaded = io.submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("123456789012", "Muster") } }.get()
        assertTrue(loaded is Success<*>)
        // Launching for a result makes scenario.result readable in the first test.
        val scenario = ActivityScenario.launchActivityForResult<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "123456789012-1", TicketDetailsTab.REISEPLAN, false),
        )
        // Idling first lets the initial fragment attach, so findFragmentById does not return null.
        scenario.onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idle()
            // As StornoOptionenFragment.showAdditionalInformation does for the selected option.
            val shown = activity.supportFragmentManager.findFragmentById(R.id.rootContainer)!!
            // Adding under a tag is what lets nodes find the fragment later, and the back stack
            // entry allows a return to the previous screen.
            activity.supportFragmentManager.beginTransaction()
                .add(
                    R.id.rootContainer,
                    StornoAdditionalInformationFragment.newInstance("123456789012", "123456789012-1", "P-123456789012", "R-123456789012", optionId),
                    "STORNO_ADDITIONAL_INFORMATION_FRAGMENT",
                ).remove(shown)
                .addToBackStack("STORNO_ADDITIONAL_INFORMATION_FRAGMENT")
                .commit()
        }
        val addBank = app.getString(R.string.stornoAdditionalInformationAddBankAccount)
        // The lookup returns null until the Compose content has rendered the label, so waitFor
        // keeps polling.
        val bankEntry = waitFor(scenario, "bank account entry") { activity ->
            nodes(activity, "STORNO_ADDITIONAL_INFORMATION_FRAGMENT").firstOrNull { addBank in texts(it) }
        }
        scenario.onActivity { activity ->
            val texts = nodes(activity, "STORNO_ADDITIONAL_INFORMATION_FRAGMENT").flatMap { texts(it) }
            // The order's billing address, as the server keeps it.
            assertTrue(texts.toString(), texts.any { "Muster" in it })
            // A text node need not carry OnClick itself, so the action is taken from its nearest
            // clickable ancestor.
            clickable(bankEntry).config[SemanticsActions.OnClick].action!!.invoke()
        }

        // The step waits until exactly two editable nodes exist. Pre-order traversal puts the IBAN
        // field first and the holder field second.
        val fields = waitFor(scenario, "bank account fields") { activity ->
            nodes(activity, "STORNO_BANKVERBINDUNG_FRAGMENT").filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                .takeIf { it.size == 2 }
        }
        scenario.onActivity {
            fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("DE89370400440532013000"))
            fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Erika Muster"))
        }
        // The server names the IBAN's bank.
        waitFor(scenario, "bank name") { activity ->
            nodes(activity, "STORNO_BANKVERBINDUNG_FRAGMENT").firstOrNull { node -> texts(node).any { "Commerzbank" in it } }
        }
        // Save counts as enabled only when its clickable node lacks the Disabled property, which
        // happens once the bank lookup has accepted the IBAN.
        val save = waitFor(scenario, "save enabled") { activity ->
            nodes(activity, "STORNO_BANKVERBINDUNG_FRAGMENT").firstOrNull { node ->
                app.getString(R.string.save) in texts(node) && clickable(node).config.getOrNull(SemanticsProperties.Disabled) == null
            }
        }
        scenario.onActivity { clickable(save).config[SemanticsActions.OnClick].action!!.invoke() }

        // takeIf yields null until the holder's name appears on the additional-information screen,
        // so the step waits for the account to be handed back before picking "Cancel now".
        val cancel = waitFor(scenario, "account handed back") { activity ->
            val nodes = nodes(activity, "STORNO_ADDITIONAL_INFORMATION_FRAGMENT")
            nodes.takeIf { all -> all.any { node -> texts(node).any { "Erika Muster" in it } } }
                ?.firstOrNull { app.getString(R.string.ticketStornoCancelNow) in texts(it) }
        }
        scenario.onActivity { clickable(cancel).config[SemanticsActions.OnClick].action!!.invoke() }
        val confirm = waitFor(scenario, "confirm dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The positive button of the confirmation dialog starts the cancellation on the server.
        scenario.onActivity { confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        return scenario
    }

    /**
     * The find lambda runs on the main thread inside onActivity, and found carries its result out.
     * Polling stops at the first non-null result. After 400 misses the call fails with an
     * AssertionError naming what was expected.
     */
    private fun <T : Any> waitFor(scenario: ActivityScenario<QuameZaActivity>, what: String, find: (QuameZaActivity) -> T?): T {
        var found: T? = null
        for (i in 0 until 400) {
            scenario.onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); found = find(it) }
            if (found != null) break
            Thread.sleep(25)
        }
        return found ?: throw AssertionError("not shown: $what")
    }

    /**
     * The recursion walks up the parent chain until it reaches a node that has OnClick.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * Plain and editable texts are merged. For example, a field labelled "IBAN" holding "DE89…"
     * yields ["IBAN", "DE89…"].
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * The result is empty while the fragment, its view, or its Compose root is absent, which
     * waitFor treats as not yet shown.
     */
    private fun nodes(activity: QuameZaActivity, tag: String): List<SemanticsNode> {
        val view = activity.supportFragmentManager.findFragmentByTag(tag)?.view as? ViewGroup ?: return emptyList()
        // The unmerged tree keeps each text on its own node instead of merging it into a clickable
        // parent, which is why clickable has to climb.
        val root = (composeRoot(view) ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * A depth-first search returns the first view in the hierarchy that implements
     * ViewRootForTest.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order: the node first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
