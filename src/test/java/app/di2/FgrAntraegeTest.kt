/*
 * Files passenger-rights requests through FgrFormularActivity against a stub server, with the test
 * acting as the browser. It then checks that the order's details list the requests.
 * fileOnTheServersForm waits for the form screen to open a page, fetches it and posts its fields
 * unchanged. It hands the resulting redirect back to the screen as a new VIEW intent. requests
 * waits for the details' Compose entry, taps it and reads the ids from the request list's
 * RecyclerView. In the signed-in test the form's result must be delivered to the details before
 * the list is read.
 */
package app.di2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.formular.AntraegeFragment
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.fgr.FgrFormularActivity
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import result.Success

/**
 * A passenger-rights request for a delayed order, filed on the server's form that the request screen opens, returns to
 * the app; the details of the order added by its number then open the list of its requests. For an order of the
 * signed-in account the request starts from its details, which list it once the form is back.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FgrAntraegeTest {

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

    @Test
    fun theOrdersFiledRequestsAreListedFromItsDetails() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The form is filed without a signed-in account; the order is loaded only afterwards, by
        // order number and surname.
        val form = fileOnTheServersForm(app, FgrFormularActivity.createIntent(app, "345678901234-1", "345678901234", false, emptyList()))
        // Once it gets the link back, the form closes with RESULT_OK.
        assertTrue(form.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form.get()).resultCode)
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The blocking load runs on a separate thread and the test waits on the Future.
        val loaded = Executors.newSingleThreadExecutor()
            .submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("345678901234", "Schmidt") } }.get()
        assertTrue(loaded is Success<*>)
        ActivityScenario.launch<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "345678901234-1", TicketDetailsTab.REISEPLAN, false),
        ).use { scenario ->
            assertEquals(listOf("# FGR-345678901234-1", "# FGR-345678901234-2"), requests(scenario, app))
        }
    }

    @Test
    fun aRequestFiledFromTheDetailsOfTheAccountsDelayedOrderIsListedThere() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // Signing in comes first, so the order loads as part of the account.
        testing.CustomerSignIn.signIn(app)
        // The account's order of three days ago (its overview names it), loaded as the overview's sync loads it.
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        val loaded = Executors.newSingleThreadExecutor()
            .submit<Any?> { runBlocking { reiseUseCases.loadAndSaveLorneno("678901234567", "678901234567-1") } }.get()
        assertTrue(loaded is Success<*>)
        ActivityScenario.launch<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "678901234567-1", TicketDetailsTab.REISEPLAN, false),
        ).use { scenario ->
            testing.ComposeNodes.click(scenario, app.getString(R.string.fgrBeantragen))
            var started: Intent? = null
            // The form is started for a result, so it shows up as nextStartedActivityForResult,
            // not as an ordinary started activity.
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            assertEquals(FgrFormularActivity::class.java.name, started!!.component!!.className)
            val form = fileOnTheServersForm(app, started!!)
            // The form's result reaches the details, which load the order again with its new request.
            scenario.onActivity { shadowOf(it).receiveResult(started, shadowOf(form.get()).resultCode, shadowOf(form.get()).resultIntent) }
            assertEquals(listOf("# FGR-678901234567-1"), requests(scenario, app))
        }
    }

    /** Opens the passenger-rights form [intent] and sends the server's form as it is, the test being the browser. */
    private fun fileOnTheServersForm(app: VendigatorApplication, intent: Intent): ActivityController<FgrFormularActivity> {
        testing.CustomerSignIn.installBrowser(app)
        val form = Robolectric.buildActivity(FgrFormularActivity::class.java, intent).setup()
        var page: Uri? = null
        // Polls up to 200 times at 25 ms for the activity the form starts; its data URI is the
        // server's page.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(app).nextStartedActivity?.data
            if (page != null) break
            Thread.sleep(25)
        }
        // The browser: the form of the order's page (for a signed-in customer reached through a session link), sent as it is.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        // This client follows redirects, so for a session link the HTML is that of the page it
        // leads to.
        val html = OkHttpClient().newCall(Request.Builder().url(page.toString()).build()).execute().use { it.body!!.string() }
        // Takes the first form action in the HTML; resolve handles a relative action against the
        // page URL.
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // Copies each attribute pair written as name followed by value, empty values included, so
        // the form goes back as the server filled it.
        val fields = FormBody.Builder().apply { Regex("name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(html).forEach { add(it.groupValues[1], it.groupValues[2]) } }.build()
        // The POST's redirect target is the link back into the app, read from Location because
        // redirects are off here.
        val back = browser.newCall(Request.Builder().url(page.toString().toHttpUrl().resolve(action)!!).post(fields).build()).execute().use { it.header("Location")!! }
        // Pausing, delivering the link through onNewIntent and resuming mimics the browser handing
        // control back to the running form.
        form.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back))).resume()
        return form
    }

    /** Taps the details' entry of the order's passenger-rights requests once it shows and gives the listed requests. */
    private fun requests(scenario: ActivityScenario<QuameZaActivity>, app: VendigatorApplication): List<String> {
        // Polls up to 400 times at 25 ms (about 10 seconds) for a node showing the request list's
        // title; a timeout fails with every text seen.
        val title = app.getString(R.string.fgrTitle)
        var entry: SemanticsNode? = null
        var seen = emptyList<String>()
        for (i in 0 until 400) {
            scenario.onActivity { activity ->
                val nodes = nodes(activity)
                seen = nodes.flatMap { texts(it) }
                entry = nodes.firstOrNull { title in texts(it) }
            }
            if (entry != null) break
            Thread.sleep(25)
        }
        assertTrue("not shown: $seen", entry != null)
        scenario.onActivity { clickable(entry!!).config[SemanticsActions.OnClick].action!!.invoke() }
        var rows = emptyList<String>()
        for (i in 0 until 200) {
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                // The list fragment is looked up by its tag once the tap has opened it; before
                // that, list stays null and no rows are read.
                val list = (activity.supportFragmentManager.findFragmentByTag("FGR_ANTRAEGE_FRAGMENT") as? AntraegeFragment)
                    ?.view?.findViewById<RecyclerView>(R.id.fgrAntrageList)
                // RecyclerView attaches item views only during layout, so the list is measured and
                // laid out at a fixed 1080 by 1920; only rows that fit in that area are read.
                list?.measure(0, 0)
                list?.layout(0, 0, 1080, 1920)
                rows = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).findViewById<TextView>(R.id.fgrId).text.toString() }
            }
            // Up to 200 polls; if none shows, the empty list is returned and the caller's
            // comparison fails with it.
            if (rows.isNotEmpty()) break
            Thread.sleep(25)
        }
        return rows
    }

    /**
     * Climbs to the nearest ancestor with a click action; at the root without one, parent!!
     * throws.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Returns an empty list while the Compose view or its root is not attached yet, so the polling
     * loops retry.
     */
    private fun nodes(activity: QuameZaActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    /**
     * Pre-order walk of the unmerged tree, so text nodes appear separately from their clickable
     * parents.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
