/*
 * Runs the Deutschland-Ticket order flow end to end against a stub server started once for the
 * class. The test signs in a customer, triggers the order from the home tab's view model and polls
 * until the started order intent appears. It then opens that screen and fetches the order page the
 * way the web view would. It feeds the page's success link back into the web view client and
 * checks the screen's result. The browser steps need the intent's "bestell_url" extra, so the
 * screen must be launched before the page is fetched.
 */
package app.di2

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.home.HomeFragment
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.feature.abo.view.AboOrderWebActivity
import db.vendo.android.vendigator.view.main.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import testing.CustomerSignIn

/**
 * The home tab's Deutschland-Ticket: the order request opens the server's order page in the order screen; ordering
 * there goes on to the app's success link, and the order screen closes with the subscription ordered.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeutschlandTicketOrderTest {

    /**
     * One StubServer serves every test in the class; its address goes into the system property
     * named by ServerConfig.BASE_URL_PROPERTY before the tests and is cleared afterwards, so other
     * classes never see a stopped server's address.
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

    @Test
    fun orderedTicketClosesTheOrderScreenWithTheSubscription() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        CustomerSignIn.signIn(app)
        var orderScreen: android.content.Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { (it.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment).viewModel.onCyreTraClicked() }
            // Polls for up to 20 seconds: idling the main looper runs work posted back from
            // background threads, and nextStartedActivity takes the next started intent off the
            // queue, so the loop stops at the first one.
            val deadline = System.currentTimeMillis() + 20_000
            while (orderScreen == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { orderScreen = shadowOf(it).nextStartedActivity }
                Thread.sleep(50)
            }
        }
        // Resolving through the package manager checks which activity the intent reaches, whether
        // or not it names a component.
        assertEquals(AboOrderWebActivity::class.java.name, app.packageManager.resolveActivity(orderScreen!!, 0)!!.activityInfo.name)
        // setClass makes the intent explicit for buildActivity; setup drives the screen through
        // create, start and resume.
        val screen = Robolectric.buildActivity(AboOrderWebActivity::class.java, orderScreen!!.setClass(app, AboOrderWebActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The web view's page, as a browser reads it: the session link leads to the order page, whose button orders.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        // The order URL answers with a redirect to the session page, which the rest of the flow
        // uses.
        val session = browser.newCall(Request.Builder().url(orderScreen!!.getStringExtra("bestell_url")!!).build()).execute().use { it.header("Location")!! }
        val page = browser.newCall(Request.Builder().url(session).build()).execute().use { it.body!!.string() }
        // The first day is stamped by the app's clock, in the device's zone.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(page, page.contains("Gültig ab $today"))
        // An empty POST to the session page stands for pressing the order button; its redirect
        // target is the success link.
        val next = browser.newCall(Request.Builder().url(session).post(FormBody.Builder().build()).build()).execute().use { it.header("Location")!! }

        val webView = find(screen.get().window.decorView)!!
        // A hand-built request presents that link as a main-frame GET redirect, as the web view
        // would report it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client has to claim the success link (return true) rather than let the web view load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper runs, the screen must be finishing with RESULT_OK and carry the
        // customer's surname and a non-empty subscription number.
        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        assertEquals("Muster", shadowOf(screen.get()).resultIntent.getStringExtra("nachname"))
        assertTrue(shadowOf(screen.get()).resultIntent.getStringExtra("abonummer")!!.isNotEmpty())
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null if there is
     * none.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
