/*
 * Opens the card form's process information row from the payment methods list and checks that its
 * Compose screen loads the information page, that back returns to the card form, and that a
 * reported load error shows the error screen whose retry reloads. openProcessInfo gets through the
 * list's add row, the card form's web view and the JsBridge's load report, then returns the info
 * screen's WebView. The assertions read test tags from the "creditCardProcessInfo" fragment's
 * semantics tree and Robolectric's web view shadow. Every wait asserts that its condition was met.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import payment.ui.PaymentAddUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.CustomerSignIn
import testing.UserTap

/**
 * The card form's "how we process your card" row opens the process information: a Compose web view that loads the
 * information page; back returns to the card form. Robolectric's web view loads nothing, so the second test reports
 * the page's load error to the app's web client as the web view would.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreditCardProcessInfoTest {

    companion object {
        /**
         * One stub server for the whole class; the two tests share it.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set before any launch so the app's server config points at the stub.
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
    fun processInfoRowOfTheCardFormShowsTheInformationPage() {
        ActivityScenario.launch<RenrevelActivity>(openPaymentMethods()).use { scenario ->
            val page = openProcessInfo(scenario)
            // The page loaded has to be exactly the URL from the string resource.
            assertEquals(app.getString(R.string.urlCreditCardProcessInfo), shadowOf(page).lastLoadedUrl)
            // DB_WEB_VIEW is the tag of the Compose web view that hosts the page.
            assertTrue(tags(scenario).toString(), "DB_WEB_VIEW" in tags(scenario))

            // Back has to leave the info screen and show the card form's process information row
            // again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor {
                var shown = false
                scenario.onActivity { shown = it.findViewById<View>(R.id.processInfoHelp)?.isShown == true }
                shown
            }
        }
    }

    /** A page that fails to load shows the error screen; its retry button reloads the page. */
    @Test
    fun failedPageShowsTheErrorAndRetryReloadsIt() {
        ActivityScenario.launch<RenrevelActivity>(openPaymentMethods()).use { scenario ->
            val page = openProcessInfo(scenario)
            // Describes a main-frame GET of the page's own URL, the way the web view reports that
            // the page itself failed.
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(shadowOf(page).lastLoadedUrl)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val error = object : WebResourceError() {
                // A failed host lookup, as when there is no network.
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            }
            // Calls the web client the app set on the web view, so the app's own error handling
            // runs.
            scenario.onActivity { shadowOf(page).webViewClient.onReceivedError(page, request, error) }
            // dbSystemError is the tag of the error screen that the failure must show.
            waitFor { "dbSystemError" in tags(scenario) }
            assertTrue(tags(scenario).toString(), "dbSystemError" in tags(scenario))

            // The reload count before the tap, so exactly one added reload can be asserted.
            val reloads = shadowOf(page).reloadInvocations
            scenario.onActivity { activity ->
                val root = (activity.supportFragmentManager.findFragmentByTag("creditCardProcessInfo")?.view as ViewGroup).getChildAt(0) as ViewRootForTest
                // The retry text node itself has no click action, so the walk goes up its parents
                // to the first node that has one.
                all(root.semanticsOwner.unmergedRootSemanticsNode).first { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == app.getString(R.string.retry) } == true
                }.let { node -> generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) } }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            waitFor { shadowOf(page).reloadInvocations > reloads }
            // Exactly one reload per retry tap.
            assertEquals(reloads + 1, shadowOf(page).reloadInvocations)
        }
    }

    /** From the payment methods list: add credit card, then the card form's process information row; the page's web view. */
    private fun openProcessInfo(scenario: ActivityScenario<RenrevelActivity>): WebView {
        clickAddCreditCard(scenario)
        var form: WebView? = null
        waitFor {
            // Any loaded URL is enough here, because only the form's rows matter, not its page.
            scenario.onActivity { form = it.supportFragmentManager.findFragmentByTag("addCreditCard")?.view?.findViewById(R.id.addCreditCardWebView) }
            form?.let { shadowOf(it).lastLoadedUrl } != null
        }
        (shadowOf(form!!).getJavascriptInterface("htmlout") as AddCreditCardFragment.JsBridge).pageLoadFinished()
        var row: View? = null
        waitFor {
            scenario.onActivity { row = it.findViewById(R.id.processInfoHelp) }
            row?.isShown == true
        }
        row!!.performClick()
        var page: WebView? = null
        waitFor {
            scenario.onActivity { activity ->
                page = (activity.supportFragmentManager.findFragmentByTag("creditCardProcessInfo")?.view as? ViewGroup)?.let { find(it) }
            }
            page?.let { shadowOf(it).lastLoadedUrl } != null
        }
        return page!!
    }

    private fun tags(scenario: ActivityScenario<RenrevelActivity>): List<String> {
        var tags = emptyList<String>()
        scenario.onActivity { activity ->
            val view = activity.supportFragmentManager.findFragmentByTag("creditCardProcessInfo")?.view as? ViewGroup
            // Returns an empty list while the fragment or its Compose root is absent, which keeps
            // the wait loops polling.
            tags = ((view?.getChildAt(0) as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }).orEmpty()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        }
        return tags
    }

    /**
     * Depth-first search that returns the first WebView found, or null if there is none.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Signs in and goes MainActivity -> profile -> payment methods tile; returns the intent the tile starts. */
    private fun openPaymentMethods(): Intent {
        CustomerSignIn.signIn(app)
        return ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var more: View? = null
            waitFor { scenario.onActivity { more = it.findViewById<View>(R.id.profileRenrevelMore) }; more?.isShown == true && more!!.hasOnClickListeners() }
            more!!.performClick()
            var intent: Intent? = null
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
    }

    /**
     * The add row may lie below the first screen; scrolling to index -1 coerced to 0 covers the
     * case before the row exists.
     */
    private fun clickAddCreditCard(scenario: ActivityScenario<RenrevelActivity>) {
        var add: View? = null
        waitFor {
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                val items = (list.adapter as ZahlungsmittelAdapter).items
                list.scrollToPosition(items.indexOfFirst { (it as? PaymentAddUiModel)?.paymentType == Renrevel.Type.CREDITCARD }.coerceAtLeast(0))
                // Children are matched through their adapter position, since recycled views do not
                // follow item order.
                add = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                    (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentAddUiModel)?.paymentType == Renrevel.Type.CREDITCARD
                }?.findViewById(R.id.renrevelAddText)
            }
            add != null
        }
        UserTap.tap(add!!)
    }

    /**
     * Polls every 20 ms for up to 20 s while idling the main looper, then asserts the condition
     * once more, so a timeout fails the test here.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
