package app.di2

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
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
import org.robolectric.annotation.ConscryptMode
import result.Success

/**
 * A passenger-rights request for a delayed order, filed on the server's form that the request screen opens, returns to
 * the app; the details of the order added by its number then open the list of its requests.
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
        val browserActivity = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserActivity)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserActivity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val form = Robolectric.buildActivity(FgrFormularActivity::class.java,
            FgrFormularActivity.createIntent(app, "345678901234-1", "345678901234", false, emptyList())).setup()
        var page: Uri? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(app).nextStartedActivity?.data
            if (page != null) break
            Thread.sleep(25)
        }
        // The browser: the form of the order's page, sent as it is.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val html = browser.newCall(Request.Builder().url(page.toString()).build()).execute().use { it.body!!.string() }
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val fields = FormBody.Builder().apply { Regex("name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(html).forEach { add(it.groupValues[1], it.groupValues[2]) } }.build()
        val back = browser.newCall(Request.Builder().url(page.toString().toHttpUrl().resolve(action)!!).post(fields).build()).execute().use { it.header("Location")!! }
        form.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back))).resume()
        assertTrue(form.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form.get()).resultCode)
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        val loaded = Executors.newSingleThreadExecutor()
            .submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("345678901234", "Schmidt") } }.get()
        assertTrue(loaded is Success<*>)
        ActivityScenario.launch<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "345678901234-1", TicketDetailsTab.REISEPLAN, false),
        ).use { scenario ->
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
                    val list = (activity.supportFragmentManager.findFragmentByTag("FGR_ANTRAEGE_FRAGMENT") as? AntraegeFragment)
                        ?.view?.findViewById<RecyclerView>(R.id.fgrAntrageList)
                    list?.measure(0, 0)
                    list?.layout(0, 0, 1080, 1920)
                    rows = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).findViewById<TextView>(R.id.fgrId).text.toString() }
                }
                if (rows.isNotEmpty()) break
                Thread.sleep(25)
            }
            assertEquals(listOf("# FGR-345678901234-1", "# FGR-345678901234-2"), rows)
        }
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
