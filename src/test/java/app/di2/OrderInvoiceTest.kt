/*
 * Tests the invoice entry of an order's journey details under Robolectric, against a local server
 * whose address reaches the app through a system property. Each test registers a PDF viewer first.
 * openOrder then loads the order on a worker thread, launches the details screen and taps the
 * invoice entry in its Compose semantics tree. openedPdf polls for the VIEW intent and reads the
 * PDF from the app's files directory. The second test answers the billing-address screen by hand,
 * because started activities are only recorded, not run.
 */
package app.di2

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.invoice.RechnungAddressActivity
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import result.Success

/**
 * "Open invoice" on the details of an order added by its number: the app asks the server for the order's
 * booking customer data and, as its invoice was issued before, downloads the invoice and hands the PDF to a
 * viewer; for an order whose invoice was never issued, the billing-address screen opens first, and the invoice
 * is issued to the address confirmed there.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderInvoiceTest {

    companion object {
        /**
         * One server serves every test of the class; it is started before the first test and
         * stopped after the last.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() returns the server's base URL, and the app is pointed at it through this
            // property.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property keeps this stopped server's address from carrying over to
            // later test classes in the same JVM.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /**
     * A single worker thread runs the blocking order load, away from the test thread, which under
     * Robolectric is the main thread that the polling loops idle.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** FileProvider keeps the file roots of the run's first test (its files directory) for all later tests. */
    @Before
    fun forgetFileProviderRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Loads the order into the app, opens its journey details and taps the invoice entry. It
     * returns the still-open scenario, which the caller closes with use.
     */
    private fun openOrder(auftragsnummer: String, nachname: String): ActivityScenario<QuameZaActivity> {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // get() blocks until the load has finished. The result is typed Any? because only its
        // being a Success is checked.
        val loaded = io.submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback(auftragsnummer, nachname) } }.get()
        assertTrue(loaded is Success<*>)
        // The id passed is the order number followed by -1, for example 210987654321-1.
        val scenario = ActivityScenario.launch<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "$auftragsnummer-1", TicketDetailsTab.REISEPLAN, false),
        )
        // The entry is found by its visible title, so the lookup follows this string resource.
        val title = app.getString(R.string.openRechnung)
        val entry = waitFor(scenario) { nodes -> nodes.firstOrNull { title in texts(it) } }
        // The node holding the title may have no click action itself. clickable climbs to the
        // nearest ancestor that has one, and that action is invoked on the main thread.
        scenario.onActivity { clickable(entry).config[SemanticsActions.OnClick].action!!.invoke() }
        return scenario
    }

    @Test
    fun openInvoiceDownloadsTheOrdersInvoiceAndOpensThePdf() {
        addPdfViewer()
        // The downloaded PDF, read as ISO-8859-1 text, must contain this order's number.
        openOrder("210987654321", "Beispiel").use { scenario ->
            assertTrue(openedPdf(scenario).contains("210987654321"))
        }
    }

    @Test
    fun anInvoiceNeverIssuedIsIssuedToTheAddressConfirmedOnTheBillingAddressScreen() {
        addPdfViewer()
        // For this order no invoice was issued yet, so tapping the entry starts the address screen
        // for a result instead of opening a PDF.
        openOrder("123456789012", "Muster").use { scenario ->
            // The billing-address screen opens for a result, its form filled with the address booked with the order.
            var request: Intent? = null
            // Up to 400 rounds of 25 ms, about ten seconds. Each round idles the main looper so
            // that pending work can post the request.
            for (i in 0 until 400) {
                scenario.onActivity { shadowOf(Looper.getMainLooper()).idle(); request = shadowOf(it).nextStartedActivityForResult?.intent }
                if (request != null) break
                Thread.sleep(25)
            }
            // Throws a NullPointerException if nothing was started for a result within the wait.
            val started = request!!
            assertEquals(RechnungAddressActivity::class.java.name, started.component!!.className)
            // The recorded intent is launched by hand. launchActivityForResult lets the test read
            // the result the screen sets when it finishes.
            ActivityScenario.launchActivityForResult<RechnungAddressActivity>(started).use { address ->
                var street: EditText? = null
                for (i in 0 until 400) {
                    // The field counts only once it shows the booked street. The wait therefore
                    // covers the server round trip that fills the form.
                    address.onActivity { shadowOf(Looper.getMainLooper()).idle(); street = it.findViewById<EditText>(R.id.streetEditText)?.takeIf { field -> field.text.toString() == "Musterweg 1" } }
                    if (street != null) break
                    Thread.sleep(25)
                }
                assertNotNull(street)
                // The customer corrects the street and confirms: the server checks the address, the invoice is issued to it.
                address.onActivity { street!!.setText("Musterweg 7"); shadowOf(Looper.getMainLooper()).idle() }
                address.onActivity { val submit = it.findViewById<Button>(R.id.DELETE_BUTTON); assertTrue(submit.isEnabled); submit.performClick() }
                var finished = false
                for (i in 0 until 400) {
                    // idleFor also advances the looper clock by 50 ms, so delayed tasks run. The
                    // activity finishing marks that the address was accepted.
                    address.onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); finished = it.isFinishing }
                    if (finished) break
                    Thread.sleep(25)
                }
                assertTrue(finished)
                // The result can only be read because the activity was launched for a result and
                // has finished.
                val result = address.result
                assertEquals(Activity.RESULT_OK, result.resultCode)
                // Back on the journey details, the issued invoice opens.
                scenario.onActivity { shadowOf(it).receiveResult(started, result.resultCode, result.resultData) }
            }
            // The invoice opens only after the result has been handed back, and it is awaited with
            // the same polling as in the first test.
            val pdf = openedPdf(scenario)
            assertTrue(pdf.contains("Rechnung zum Auftrag 123456789012"))
            // The message argument prints the whole PDF text if either part of the address is
            // missing.
            assertTrue(pdf, pdf.contains("Musterweg 7") && pdf.contains("20095 Hamburg"))
        }
    }

    /** A PDF viewer on the device. */
    private fun addPdfViewer() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // addActivityIfNotPresent keeps repeated calls from different tests from adding the
        // component twice.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("viewer", "viewer.Pdf"))
        // The filter carries the default category because implicit VIEW intents for
        // application/pdf resolve only to activities that declare it.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("viewer", "viewer.Pdf"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") },
        )
    }

    /** The text of the PDF that the journey details hand to the viewer. */
    private fun openedPdf(scenario: ActivityScenario<QuameZaActivity>): String {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        var opened: Intent? = null
        // nextStartedActivity takes the intent off the recorded queue, so the first intent started
        // after the tap is the one checked.
        for (i in 0 until 400) {
            scenario.onActivity { shadowOf(Looper.getMainLooper()).idle(); opened = shadowOf(it).nextStartedActivity }
            if (opened != null) break
            Thread.sleep(25)
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
        // The app's file provider hands out its files directory under "files".
        val uri = opened!!.data!!
        assertEquals("files", uri.pathSegments.first())
        // The path after "files" is resolved against filesDir, so files/a/b.pdf reads
        // filesDir/a/b.pdf. ISO-8859-1 maps each byte to one char, which keeps the binary content
        // intact as text.
        val pdf = java.io.File(app.filesDir, uri.pathSegments.drop(1).joinToString("/")).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        return pdf
    }

    /**
     * Polls the semantics tree up to 400 times at 25 ms. On timeout, the error lists every text
     * seen in the last round.
     */
    private fun <T : Any> waitFor(scenario: ActivityScenario<QuameZaActivity>, find: (List<SemanticsNode>) -> T?): T {
        var found: T? = null
        var seen = emptyList<String>()
        for (i in 0 until 400) {
            scenario.onActivity { activity ->
                val nodes = nodes(activity)
                seen = nodes.flatMap { texts(it) }
                found = find(nodes)
            }
            // This non-local return leaves waitFor as soon as find yields a value.
            found?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not shown: $seen")
    }

    /**
     * Recurses through the parents. If the root is reached without a click action, the !! throws a
     * NullPointerException.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * Text holds a list of strings, and a node without text gives an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // The Compose host is taken as the first child of rootContainer, and its first child as
        // the Compose root. While either is absent, the empty list lets the polling try again.
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        // In the unmerged tree each child stays a separate node, so a title and its clickable
        // parent are distinct nodes.
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * Depth-first: each node comes before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
