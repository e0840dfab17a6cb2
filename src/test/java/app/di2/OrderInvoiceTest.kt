package app.di2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/**
 * "Open invoice" on the details of an order added by its number: the app asks the server for the order's
 * booking customer data and, as its invoice was issued before, downloads the invoice and hands the PDF to a
 * viewer; an order whose invoice was never issued shows the address it will be issued to instead.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderInvoiceTest {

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

    private val io = Executors.newSingleThreadExecutor()

    private fun openOrder(auftragsnummer: String, nachname: String): ActivityScenario<QuameZaActivity> {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        val loaded = io.submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback(auftragsnummer, nachname) } }.get()
        assertTrue(loaded is Success<*>)
        val scenario = ActivityScenario.launch<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "$auftragsnummer-1", TicketDetailsTab.REISEPLAN, false),
        )
        val title = app.getString(R.string.openRechnung)
        val entry = waitFor(scenario) { nodes -> nodes.firstOrNull { title in texts(it) } }
        scenario.onActivity { clickable(entry).config[SemanticsActions.OnClick].action!!.invoke() }
        return scenario
    }

    @Test
    fun openInvoiceDownloadsTheOrdersInvoiceAndOpensThePdf() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // A PDF viewer on the device.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("viewer", "viewer.Pdf"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("viewer", "viewer.Pdf"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") },
        )
        openOrder("210987654321", "Beispiel").use { scenario ->
            var opened: Intent? = null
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
            val pdf = java.io.File(app.filesDir, uri.pathSegments.drop(1).joinToString("/")).readBytes().toString(Charsets.ISO_8859_1)
            assertTrue(pdf.startsWith("%PDF"))
            assertTrue(pdf.contains("210987654321"))
        }
    }

    @Test
    fun anInvoiceNeverIssuedShowsTheAddressItWillBeIssuedTo() {
        openOrder("123456789012", "Muster").use { scenario ->
            var dialog: AlertDialog? = null
            for (i in 0 until 400) {
                scenario.onActivity { shadowOf(Looper.getMainLooper()).idle(); dialog = ShadowDialog.getLatestDialog() as? AlertDialog }
                if (dialog?.isShowing == true && dialog?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.contains("Musterweg 1") == true) break
                Thread.sleep(25)
            }
            assertNotNull(dialog)
            val message = dialog!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
            assertTrue(message, message.contains("Max Muster") && message.contains("20095 Hamburg"))
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }

    private fun <T : Any> waitFor(scenario: ActivityScenario<QuameZaActivity>, find: (List<SemanticsNode>) -> T?): T {
        var found: T? = null
        var seen = emptyList<String>()
        for (i in 0 until 400) {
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

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
