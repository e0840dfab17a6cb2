/*
 * Drives the catalogue screens under Robolectric, reading their Compose content through the
 * semantics tree. The first test reaches KatalogActivity from the profile's last card page and
 * relaunches the captured intent; the others launch it directly for a cluster. root finds the
 * first shown Compose host under the decor view and lays it out. find and texts search its
 * semantics nodes, and clickable or withClick pick the node whose click action is invoked.
 * awaitUntil repeats each lookup while advancing the main looper, because the content loads from
 * the stub server, which one system property points the app to for all tests.
 */
package db.vendo.android.vendigator.view.katalog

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
import com.google.android.material.tabs.TabLayout
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes
import testing.CustomerSignIn

/**
 * The card shop: the profile's shop button (the last card page) opens the catalogue's card
 * cluster, which lists the cards the replacement server's catalogue holds; tapping one shows its
 * details, and a filter value chosen on the filter screen narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KatalogShopTest {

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
            // Cleared after stopping so later test classes do not read the address of a stopped
            // server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun shopButtonOfTheProfileListsTheCards() {
        CustomerSignIn.signIn(app)
        // The use block returns the started intent, so MainActivity is closed before
        // KatalogActivity runs.
        val intent: Intent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            var shop: View? = null
            awaitUntil {
                scenario.onActivity {
                    val tabs = it.findViewById<TabLayout>(R.id.profileTortaTraPagerTab)
                    // The last tab is selected again on every poll because the tabs may not exist
                    // when the profile first shows; on an empty strip tabCount - 1 is -1, getTabAt
                    // returns null and the safe call skips the select.
                    tabs.getTabAt(tabs.tabCount - 1)?.select()
                    shop = it.findViewById(R.id.profileTortaTraShopButton)
                }
                shop?.isShown == true
            }
            shop!!.performClick()
            var started: Intent? = null
            // The click only records the intent; nextStartedActivity removes and returns it.
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            started!!
        }
        assertEquals(KatalogActivity::class.java.name, intent.component?.className)
        // The extra must equal the BC enum constant; a missing extra gives null and fails.
        assertEquals(KatalogContract.Cluster.BC, intent.getSerializableExtra("cluster"))

        ActivityScenario.launch<KatalogActivity>(intent).use { scenario ->
            var texts = emptyList<String>()
            // The text list is rebuilt from the whole tree on each poll, and the wait ends once
            // the last expected title appears.
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; "BahnCard 50" in texts }
            // texts.toString() is the failure message, so a failed check prints every text that
            // was found.
            assertTrue(texts.toString(), texts.containsAll(listOf("Rabatt", "BahnCard 25", "2nd class €62.90", "1st class €125.00", "BahnCard 50")))
            // the shop's title
            scenario.onActivity { assertEquals("BahnCard", it.supportActionBar!!.title.toString()) }
        }
    }

    @Test
    fun anOfferOfTheListShowsItsDetails() {
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            var offer: SemanticsNode? = null
            // find matches only a node whose text equals the title exactly.
            awaitUntil { scenario.onActivity { offer = find(root(it.window.decorView), "BahnCard 50") }; offer != null }
            // The node holding the text need not carry a click action itself, so clickable walks
            // up to the nearest ancestor that does, and its handler is invoked directly.
            scenario.onActivity { clickable(offer!!).config[SemanticsActions.OnClick].action!!.invoke() }
            var texts = emptyList<String>()
            // The details screen counts as shown once its section heading is among the texts.
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; "Ihre Vorteile" in texts }
            assertTrue(texts.toString(), texts.containsAll(listOf("50 % Rabatt auf Flexpreise", "50 % auf jede Fahrt zum Flexpreis",
                "Gut zu wissen", "Kündigung bis sechs Wochen vor Ablauf")))
            scenario.onActivity { assertEquals("BahnCard 50", it.supportActionBar!!.title.toString()) }
        }
    }

    /** A regional offer is chosen as a ticket; its configuration names no BahnCard. */
    @Test
    fun aRegionalOfferIsChosenAsATicket() {
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.REGIONALEANGEBOTE)).use { scenario ->
            ComposeNodes.click(scenario, "Länder-Ticket")
            ComposeNodes.click(scenario, "Choose ticket")
            var texts = emptyList<String>()
            awaitUntil { texts = ComposeNodes.texts(scenario); "Choose your options" in texts }
            // texts.none with a contains check requires that no text anywhere on the screen
            // includes the word, not just that none equals it.
            assertTrue(texts.toString(), "Choose your options" in texts && "Länder-Ticket" in texts && texts.none { "BahnCard" in it })
            scenario.onActivity { assertEquals("Your selection", it.supportActionBar!!.title.toString()) }
        }
    }

    @Test
    fun aFilterValueNarrowsTheList() {
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            var filter: SemanticsNode? = null
            awaitUntil { scenario.onActivity { filter = find(root(it.window.decorView), "Rabatt") }; filter != null }
            // Opens the filter screen through the nearest clickable ancestor of the node carrying
            // the filter's name.
            scenario.onActivity { clickable(filter!!).config[SemanticsActions.OnClick].action!!.invoke() }
            var value: SemanticsNode? = null
            awaitUntil { scenario.onActivity { value = find(root(it.window.decorView), "50 %") }; value != null }
            // withClick is used here because the node that takes the click for a filter value need
            // not be an ancestor of its label.
            scenario.onActivity { withClick(value!!).config[SemanticsActions.OnClick].action!!.invoke() }
            var ready: SemanticsNode? = null
            // The confirm label is read from the app's string resource, so the test follows its
            // current wording.
            awaitUntil { scenario.onActivity { ready = find(root(it.window.decorView), app.getString(R.string.katalogFilterReady)) }; ready != null }
            scenario.onActivity { clickable(ready!!).config[SemanticsActions.OnClick].action!!.invoke() }
            var texts = emptyList<String>()
            // The wait ends only when the list has been filtered: the wanted card is present and
            // an excluded one is gone.
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; "BahnCard 50" in texts && "BahnCard 25" !in texts }
            assertTrue(texts.toString(), "BahnCard 50" in texts && "50 %" in texts && "BahnCard 25" !in texts && "BahnCard 100" !in texts)
        }
    }

    /**
     * Gives up after 20 seconds without failing; idleFor advances the looper clock by 50 ms each
     * round, so messages posted with a delay also run.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The semantics of the shown Compose content under [view] (the visible fragment's), laid out as a frame would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root(view: View): SemanticsNode? = when {
        // isShown is false when the view or any ancestor is hidden, so Compose hosts of hidden
        // fragments are skipped.
        !view.isShown -> null
        // measureAndLayoutForTest brings the layout up to date before the semantics are read; the
        // unmerged tree keeps each text in its own node, which find and texts depend on.
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        // Searches children depth first in order, and the first shown Compose host wins, so a
        // later host is never searched.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun find(node: SemanticsNode?, text: String): SemanticsNode? = when {
        node == null -> null
        // A node matches when any of its text values equals text exactly; a node without a Text
        // property gives an empty list and does not match.
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } -> node
        else -> node.children.firstNotNullOfOrNull { find(it, text) }
    }

    /**
     * Walks up through parents; if no node up to the root has a click action, parent!! throws at
     * the root.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /** The nearest node around [node] (itself, a sibling's subtree or an ancestor's) that takes a click, e.g. a row's switch. */
    private fun withClick(node: SemanticsNode): SemanticsNode =
        clickableIn(node) ?: withClick(node.parent!!)

    /**
     * Searches node and its subtree depth first and returns the first node with a click action, or
     * null.
     */
    private fun clickableIn(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull { clickableIn(it) }

    /**
     * Pre-order: a node's own texts come before its children's, so the list follows tree order,
     * e.g. a heading before the texts nested under it.
     */
    private fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
