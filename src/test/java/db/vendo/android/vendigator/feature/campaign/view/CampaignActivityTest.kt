/*
 * Signs a customer in, launches MainActivity against the stub server, switches the bottom bar to
 * the profile tab and waits for the offer's teaser in the Compose semantics tree. The teaser's
 * nearest clickable ancestor is clicked through its OnClick action. The intent that click started
 * is then launched as a second scenario, where the page's texts are collected from the first child
 * of the content view. Waiting is done by polling: idle the main looper, sleep, then check again,
 * for up to 20 seconds.
 */
package db.vendo.android.vendigator.feature.campaign.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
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
import testing.CustomerSignIn

/**
 * The campaign screen: tapping an offer's teaser on the profile tab opens CampaignActivity for that offer, which
 * goes straight to the offer's landing page (the overview is left out) and shows the campaign's page from the CMS.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CampaignActivityTest {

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
            // Clearing the property keeps test classes that run later from using this stopped
            // server's address.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun teaserTapOpensTheCampaignsLandingPage() {
        // Sign-in happens before any activity starts.
        CustomerSignIn.signIn(app)
        // The first scenario's block returns the started intent, and use closes the main activity
        // before the campaign screen is launched.
        val intent: Intent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var teaser: SemanticsNode? = null
            // The tree is searched again on each poll, because the teaser may appear only after
            // the profile content has loaded.
            awaitUntil { scenario.onActivity { activity -> teaser = find(root(activity.findViewById(R.id.profileComposeTeaser)), "10 % off your hotel") }; teaser != null }
            // The node that holds the text may not be clickable itself, so the nearest ancestor
            // with OnClick is found and its action is called directly.
            scenario.onActivity { clickable(teaser!!).config[SemanticsActions.OnClick].action!!.invoke() }
            shadowOf(Looper.getMainLooper()).idle()
            var started: Intent? = null
            // Under Robolectric the started activity is not launched; the shadow records its
            // intent, which is read back here.
            scenario.onActivity { activity -> started = shadowOf(activity).nextStartedActivity }
            started!!
        }
        assertEquals(CampaignActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<CampaignActivity>(intent).use { scenario ->
            var texts = emptyList<String>()
            // Polls until the page's last text, "Book your hotel", is present, which shows that
            // the page has arrived.
            awaitUntil {
                scenario.onActivity { activity -> texts = texts(root(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))) }
                "Book your hotel" in texts
            }
            assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.landing_page_title),
                    "10 % off your hotel", "Stay with our partner at your destination.", "Your advantages",
                    "• 10 % off every night", "Which hotels take part?", "Book your hotel")))
        }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        // Gives up after 20,000 ms without failing. A condition that is still false then shows up
        // in the assertions that follow.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Expects the Compose root as the first child of the given view group. Any other layout yields
     * null.
     */
    private fun root(composeView: View?): SemanticsNode? =
        ((composeView as? ViewGroup)?.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode

    private fun find(node: SemanticsNode?, text: String): SemanticsNode? = when {
        node == null -> null
        // A node matches when any of its Text parts equals text exactly. Otherwise its children
        // are searched depth-first and the first hit wins.
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } -> node
        else -> node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * Lists texts depth-first: the node's own parts first, then each child's.
     */
    private fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
