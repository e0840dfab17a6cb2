package db.vendo.android.vendigator.feature.jalnolix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.feature.abo.view.AboOrderWebActivity
import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import app.abo.AboStringIds
import okhttp3.FormBody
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
import testing.ComposeNodes
import testing.CustomerSignIn
import testing.SubscriptionsPage

/**
 * The Jalnolix shop: the home tab's Jalnolix card opens the shop, whose start list shows the transport associations of
 * the replacement server's master data, grouped under their first letter; an association opens its start page, whose
 * ticket selection opens the association's shop page; a ticket chosen there goes into a basket for the booking host.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JalnolixListTest {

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

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun jalnolixCardOfTheHomeListsTheAssociations() {
        val intent: Intent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val title = app.getString(R.string.homeCardJalnolixAngeboteTitle)
            var card: View? = null
            awaitUntil { scenario.onActivity { card = findText(it.window.decorView, title) }; card != null }
            // The home screen loads the server's master data, from which the shop's list is built, in the background.
            awaitUntil { java.io.File(app.getDir("stammdaten", 0), "stammdaten_v5_1.json").exists() }
            while (!card!!.hasOnClickListeners()) card = card!!.parent as View
            card!!.performClick()
            var started: Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            started!!
        }
        assertEquals(JalnolixActivity::class.java.name, intent.component?.className)

        ActivityScenario.launchActivityForResult<JalnolixActivity>(intent).use { scenario ->
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; "Nordküste Verkehrsverbund" in texts }
            // The list's first group (letter N) with its association and cities, then the next group's header; the
            // quickselector at the side holds one letter per group.
            assertEquals(texts.toString(), listOf("N", "Nordküste Verkehrsverbund", "Emden, Wilhelmshaven", "R"),
                texts.subList(texts.indexOf("N"), texts.indexOf("N") + 4))
            assertEquals(texts.toString(), listOf("N", "R"), texts.takeLast(2))

            // Tapping an association opens its start page with the association's master data (name, cities,
            // information text) and the toolbar titled with its short description.
            scenario.onActivity { clickable(find(root(it.window.decorView)!!, "Nordküste Verkehrsverbund")!!).config[SemanticsActions.OnClick].action!!.invoke() }
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; "Tickets of the Nordküste Verkehrsverbund for Emden, Wilhelmshaven." in texts }
            assertEquals(texts.toString(), listOf("Nordküste Verkehrsverbund: Emden, Wilhelmshaven", "Emden, Wilhelmshaven",
                "Tickets of the Nordküste Verkehrsverbund for Emden, Wilhelmshaven.", "Select ticket", "Search connection"), texts)
            scenario.onActivity { assertEquals("Nordküste Verkehrsverbund", (it.supportActionBar!!.title ?: "").toString()) }

            // "Select ticket" opens the association's shop page from the replacement server in a web view. A ticket chosen
            // there (the page's link to the success URL) is booked into a basket that the booking host takes over.
            scenario.onActivity { clickable(find(root(it.window.decorView)!!, "Select ticket")!!).config[SemanticsActions.OnClick].action!!.invoke() }
            var webView: WebView? = null
            awaitUntil { scenario.onActivity { webView = findWebView(it.window.decorView) }; webView?.let { shadowOf(it).lastLoadedUrl } != null }
            val shopUrl = shadowOf(webView!!).lastLoadedUrl
            assertTrue(shopUrl, shopUrl.startsWith(System.getProperty(ServerConfig.BASE_URL_PROPERTY) + "jalnolix/shop/2?"))
            val page = (URL(shopUrl).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
            val ticket = Regex("href=\"([^\"]*)\">Tageskarte").find(page)!!.groupValues[1].replace("&amp;", "&")
            scenario.onActivity { assertTrue(shadowOf(webView!!).webViewClient.shouldOverrideUrlLoading(webView!!, request(ticket))) }
            var started: Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(WeldeRenActivity::class.java.name, started!!.component?.className)
            assertEquals(CallContext.JALNOLIX_SHOP, started!!.getSerializableExtra(WeldeRenActivity.EXTRA_CALL_CONTEXT))

            // Back on the shop page returns to the association's start page.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; "Select ticket" in texts }
            assertTrue(texts.toString(), "Search connection" in texts)

            // Its connection search hands back to the home screen's search (the activity ends with that request).
            scenario.onActivity { clickable(find(root(it.window.decorView)!!, "Search connection")!!).config[SemanticsActions.OnClick].action!!.invoke() }
            awaitUntil { scenario.state == Lifecycle.State.DESTROYED }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.getBooleanExtra("search_connection", false))
        }
    }

    /**
     * The list's Deutschland-Ticket: ordered on the order page, the order screen closes with the subscription ordered,
     * which the profile's subscriptions page then lists.
     */
    @Test
    fun deutschlandTicketOrderedFromTheListClosesTheOrderScreenAndIsAmongTheSubscriptions() {
        CustomerSignIn.signIn(app)
        val number = ActivityScenario.launch<JalnolixActivity>(JalnolixActivity.createIntent(app, null)).use { scenario ->
            ComposeNodes.click(scenario, app.getString(AboStringIds.titleRes))
            var started: Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(AboOrderWebActivity::class.java.name, app.packageManager.resolveActivity(started!!, 0)!!.activityInfo.name)

            // The order page, as the web view's browser reads it: its button orders and goes on to the success link.
            val screen = Robolectric.buildActivity(AboOrderWebActivity::class.java, Intent(started).setClass(app, AboOrderWebActivity::class.java)).setup()
            val browser = OkHttpClient.Builder().followRedirects(false).build()
            val session = browser.newCall(Request.Builder().url(started!!.getStringExtra("bestell_url")!!).build()).execute().use { it.header("Location")!! }
            val next = browser.newCall(Request.Builder().url(session).post(FormBody.Builder().build()).build()).execute().use { it.header("Location")!! }
            val webView = findWebView(screen.get().window.decorView)!!
            assertTrue(next, shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(next)))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.get().isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
            assertEquals("Muster", shadowOf(screen.get()).resultIntent.getStringExtra("nachname"))
            shadowOf(screen.get()).resultIntent.getStringExtra("abonummer")!!.also { assertTrue(it.isNotEmpty()) }
        }
        // Profile -> "Subscriptions" lists the ordered ticket.
        val page = SubscriptionsPage.read()
        assertTrue(page, page.contains("<li>Deutschland-Ticket, Abonummer $number, gültig ab "))
    }

    private fun findWebView(view: View): WebView? = when {
        view is WebView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    private fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The semantics of the shown Compose content under [view], laid out as a frame would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root(view: View): SemanticsNode? = when {
        !view.isShown -> null
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
