/*
 * Checks the campaign teasers that the profile tab shows to a signed-in customer. After signing in
 * and opening the profile tab, the test polls the Compose view inside `profileComposeTeaser`. It
 * walks that view's semantics tree and collects every Text value, until the hotel offer's title
 * appears or 20 seconds pass. It then asserts that the header and the running offers are among the
 * texts, and that two texts are not: the ended campaign and the booking-confirmation offer.
 * `teaserTexts` and `texts` turn the Compose tree into a flat list of strings.
 */
package account

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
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
import testing.CustomerSignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The campaign teasers on the profile tab: once the customer has signed in (through the login overlay and the
 * replacement server's login page), the tab's teaser view model asks the server for the customer's running
 * offers on the profile page and shows each offer's teaser from the CMS.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileCampaignTeaserTest {

    /**
     * One stub server serves every test in the class. Its address is set as a system property
     * before the tests and cleared after them.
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

    /**
     * The application context is typed as VendigatorApplication, which is what CustomerSignIn
     * receives and what reads the header's string resource.
     */
    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun signedInProfileShowsTheRunningOffersTeasers() {
        // Signing in before launch means the profile tab's first load already sees a customer.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var texts = emptyList<String>()
            val deadline = System.currentTimeMillis() + 20_000
            // Polling stops as soon as "10 % off your hotel" is collected or the deadline passes.
            // The assertions that follow print all collected texts when they fail.
            while ("10 % off your hotel" !in texts && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity -> texts = teaserTexts(activity) }
                Thread.sleep(50)
            }
            // The header title comes from resources, so the check follows the configured string
            // and not a fixed copy of it.
            assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.campaignTeaserHeaderTitle),
                    "Double points this spring", "10 % off your hotel", "City Hotels")))
            // The ended campaign and the booking confirmation's offer are not the profile's.
            assertFalse(texts.toString(), texts.contains("Winter weekends") || texts.contains("A coffee on us"))
            // The container must be VISIBLE too, because the texts alone could come from a
            // composition whose host view is hidden.
            scenario.onActivity { activity ->
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.profileComposeTeaser).visibility)
            }
        }
    }

    private fun teaserTexts(activity: MainActivity): List<String> {
        // The list is empty while the view is absent, so the polling loop keeps going.
        val composeView = activity.findViewById<android.view.ViewGroup>(R.id.profileComposeTeaser) ?: return emptyList()
        // The ComposeView's first child is the root that gives access to its semantics. Before
        // composition there is none, and the result is an empty list.
        val root = composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        // The unmerged tree keeps each Text node's value separate, so the texts are not combined
        // into their parents.
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Depth-first: the node's own texts come first, then each child's, in child order. A node with
     * no Text property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
