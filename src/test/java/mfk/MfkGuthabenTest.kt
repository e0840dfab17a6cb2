/*
 * Robolectric tests that drive MainActivity against a stub server started once for the class, sign
 * a customer in, reach the balance screen and read what its lists show. Each test launches the
 * activity in an ActivityScenario, acts on views inside onActivity, then polls with await or
 * awaitList, which idle the main looper between checks until the server's answers reach the
 * screen. List rows are read by creating and binding a fresh view holder of the list's own adapter
 * for each position, so rows that are not laid out are read as well. awaitList also asserts the
 * names it waited for, so a timeout fails with the names last shown.
 */
package mfk

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.mfk.balance.MfkBalanceFragment
import app.mfk.balance.MfkDetailsFragment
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
 * The multi-trip cards' balance, opened from the profile's card pager (its Mfk page) by a signed-in customer: the
 * balance lists the server's cards with free units, and its footer opens the used-up and expired ones; a card
 * opens its details with the journeys it was redeemed for.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MfkGuthabenTest {

    /**
     * One server serves the whole class: it is started before the first test and stopped after the
     * last.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The address returned by start() is stored under this system property during class
            // setup, so it is in place before any test launches an activity.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property after the stop keeps later test classes in the same JVM from
            // reading the address of a server that no longer runs.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun profileMfkPageOpensTheBalanceWithTheServersCards() {
        // The sign-in happens before the launch, so the profile can reach its signed-in state; the
        // wait below relies on the login layout turning invisible.
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext<VendigatorApplication>())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            // await gives up without failing after 20 s, so a profile that never signs in shows up
            // later as a failing awaitList.
            await(scenario) { it.findViewById<View>(R.id.profileLoginLayout)?.visibility == View.INVISIBLE }
            // The profile's pager: page 0 the subscriptions, page 1 the multi-trip cards.
            scenario.onActivity { activity ->
                val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.profileMfkPager)
                // ViewPager2 keeps its pages in an inner RecyclerView, its first child; reaching
                // it lets the test build a page directly instead of swiping.
                val pages = pager.getChildAt(0) as RecyclerView
                // A holder of view type 0 is created and bound to position 1, the multi-trip page,
                // whether or not the pager has laid that page out.
                val holder = pages.adapter!!.createViewHolder(pages, 0)
                pages.adapter!!.bindViewHolder(holder, 1)
                // Clicking the card in this bound holder is what opens the balance screen.
                holder.itemView.findViewById<View>(R.id.profileMfkCard).performClick()
            }
            // The active balance must list exactly these two names in this order; awaitList
            // asserts that itself.
            val list = awaitList(scenario, listOf("10-Fahrten-Karte", "4-Fahrten-Karte"))
            assertEquals(2, list.adapter!!.itemCount)

            // The footer container leads to the used-up balance; awaitList with used = true then
            // waits for a balance view whose footer is not visible.
            scenario.onActivity { activity -> activity.findViewById<View>(R.id.mfkAbgelaufeneGuthabenContainer).performClick() }
            val past = awaitList(scenario, listOf("4-Fahrten-Karte", "10-Fahrten-Karte"), used = true)
            // The used-up card and the expired one; the expired card says so in place of its order number.
            val subtitles = (0 until 2).map { subtitle(past, it) }
            // The second row is the expired card; its subtitle must equal the app's mfkExpired
            // string, read from the same resources, so the check holds in any language.
            assertTrue(subtitles.toString(), subtitles[1] == ApplicationProvider.getApplicationContext<VendigatorApplication>().getString(R.string.mfkExpired))
            // The first row, the used-up card, keeps its order number in its subtitle.
            assertTrue(subtitles.toString(), subtitles[0].contains("MF4711000003"))
        }
    }

    @Test
    fun balanceCardOpensItsDetailsWithTheRedemptions() {
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext<VendigatorApplication>())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.openMfkGuthaben() }
            val list = awaitList(scenario, listOf("10-Fahrten-Karte", "4-Fahrten-Karte"))
            // Row 0 is the 10-Fahrten-Karte, as awaitList has just asserted; clicking its root
            // view opens that card's details.
            scenario.onActivity {
                val holder = list.adapter!!.createViewHolder(list, 0)
                list.adapter!!.bindViewHolder(holder, 0)
                holder.itemView.findViewById<View>(R.id.mfkGuthabenRootView).performClick()
            }
            // Declared outside the lambda so that the values from the last poll are still
            // available for the assertions after the wait.
            var redemptions = listOf<String>()
            var name: CharSequence? = null
            await(scenario) { activity ->
                val view = activity.supportFragmentManager.fragments.lastOrNull { it is MfkDetailsFragment && it.isVisible }?.view
                name = view?.findViewById<TextView>(R.id.mfkGuthabenTicketName)?.text
                val entries = view?.findViewById<RecyclerView>(R.id.mfkDetailsEntwertungList)
                redemptions = entries?.let { l ->
                    (0 until l.adapter!!.itemCount).map {
                        val holder = l.adapter!!.createViewHolder(l, 0)
                        l.adapter!!.bindViewHolder(holder, it)
                        holder.itemView.findViewById<TextView>(R.id.mfkEntwertungDetails).text.toString()
                    }
                } ?: listOf()
                // Two redemptions end the wait; if they never arrive, await returns after 20 s and
                // the assertions below fail.
                redemptions.size == 2
            }
            assertEquals("10-Fahrten-Karte", name.toString())
            // Each redemption's details text carries its own reference, in this order: A1000001
            // first, then A1000002.
            assertTrue(redemptions.toString(), redemptions[0].contains("A1000001") && redemptions[1].contains("A1000002"))
        }
    }

    /**
     * Reads the subtitle at position by binding a new holder of view type 0, so it also works for
     * rows off screen; every row is taken to use view type 0.
     */
    private fun subtitle(list: RecyclerView, position: Int): String {
        val holder = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(holder, position)
        return holder.itemView.findViewById<TextView>(R.id.mfkGuthabenSubtitle).text.toString()
    }

    /** Waits for the shown balance screen (the used-up one when [used]) to list cards with [names], in order. */
    private fun awaitList(scenario: ActivityScenario<MainActivity>, names: List<String>, used: Boolean = false): RecyclerView {
        var list: RecyclerView? = null
        var shown = listOf<String>()
        await(scenario) { activity ->
            val fragment = activity.supportFragmentManager.fragments.lastOrNull { it is MfkBalanceFragment && it.isVisible }
            // A balance view qualifies only when its footer's visibility matches the screen asked
            // for: a visible footer for the active balance, no visible footer for the used-up one.
            // With used = false, a visible footer gives true != false, so the view is kept.
            val view = fragment?.view?.takeIf {
                (it.findViewById<View>(R.id.mfkAbgelaufeneGuthabenContainer).visibility == View.VISIBLE) != used
            }
            list = view?.findViewById(R.id.mfkResultList)
            shown = list?.let { l ->
                (0 until l.adapter!!.itemCount).map {
                    val holder = l.adapter!!.createViewHolder(l, 0)
                    l.adapter!!.bindViewHolder(holder, it)
                    holder.itemView.findViewById<TextView>(R.id.mfkGuthabenTicketName).text.toString()
                }
            } ?: listOf()
            // The full ordered list is compared, so a missing, extra or reordered card keeps the
            // polling going.
            shown == names
        }
        // await does not fail on timeout; this assertion is what reports the names last shown.
        assertEquals(names, shown)
        // Besides holding the right rows, the list itself must be visible.
        assertEquals(View.VISIBLE, list!!.visibility)
        return list!!
    }

    private fun await(scenario: ActivityScenario<MainActivity>, condition: (MainActivity) -> Boolean) {
        var met = false
        // Twenty seconds of wall time; the loop ends as soon as the condition holds.
        val deadline = System.currentTimeMillis() + 20_000
        while (!met && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs work posted to the main thread before each check.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { met = condition(it) }
            // The 50 ms pause gives work on other threads time to finish before the next check.
            if (!met) Thread.sleep(50)
        }
    }
}
