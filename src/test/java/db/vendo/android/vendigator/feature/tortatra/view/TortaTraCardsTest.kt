/*
 * Drives the profile tab's card page and the card details screen under Robolectric, against an
 * in-process stub server whose address is published as a system property before the tests and
 * withdrawn after them. The first test signs in and switches the bottom navigation to the profile.
 * It clicks the card view, takes the intent MainActivity recorded instead of running it, and
 * relaunches that intent in its own scenario to check the details texts and the second tab. The
 * second test starts the card screen directly, pushes a details screen, recreates the activity and
 * goes back once. Both poll the UI through waitFor.
 */
package db.vendo.android.vendigator.feature.tortatra.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import testing.CustomerSignIn
import tortatra.details.TortaTraTab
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
 * The customer's cards, opened from the profile tab: after signing in (login overlay against the
 * replacement server, which also serves the customer's cards), tapping the card's page opens its
 * details in TortaTraActivity, which show the card the server issued.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TortaTraCardsTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() returns the base URL the server listens on, and the property is set once
            // before any test launches an activity.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property after stopping keeps later test classes in the same JVM from
            // reading the address of a stopped server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun cardPageOfTheProfileOpensTheCardDetails() {
        // Runs before the launch, so the profile tab is first built with the customer already
        // signed in.
        CustomerSignIn.signIn(app)
        // The use block returns the captured intent as its value, so MainActivity's scenario is
        // closed before the details screen is launched from it.
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var card: View? = null
            // The lookup is repeated inside the poll because the card view appears only after the
            // profile content loads; isShown also needs every ancestor to be visible.
            waitFor { scenario.onActivity { card = it.findViewById<View>(R.id.profileTortaTraItem) }; card?.isShown == true }
            card!!.performClick()
            var intent: Intent? = null
            // Robolectric records started activities instead of running them; nextStartedActivity
            // removes and returns the latest one, here the intent the card click produced.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            // The page after the card names what a tap on it does: load the cards again.
            scenario.onActivity { it.findViewById<ViewPager2>(R.id.profileTortaTraPager).setCurrentItem(1, false) }
            var refresh: TextView? = null
            waitFor { scenario.onActivity { refresh = it.findViewById(R.id.profileTortaTraRefreshCard) }; refresh?.isShown == true }
            assertEquals(app.getString(R.string.profileTortaTraRefresh), refresh!!.text.toString())
            // The intent is the block's result; if the click started nothing, the !! fails here.
            intent!!
        }
        assertEquals(TortaTraActivity::class.java.name, started.component!!.className)

        // Launching the recorded intent runs the details screen with exactly the extras
        // MainActivity put into it.
        ActivityScenario.launch<TortaTraActivity>(started).use { scenario ->
            var product: TextView? = null
            // The footer text is filled only once the card has loaded, so the poll waits for
            // non-empty text rather than just for the view.
            waitFor { scenario.onActivity { product = it.findViewById(R.id.FOOTER_TEXT) }; product?.text?.isNotEmpty() == true }
            scenario.onActivity {
                assertEquals("BahnCard 25", product!!.text.toString())
                assertEquals("BahnCard 25", it.supportActionBar!!.title.toString())
                assertEquals("7081 4112 3456 7895", it.findViewById<TextView>(R.id.SUBTITLE_TEXT).text.toString())
            }
            // a valid card: no error footer; its inspection tab shows the control view without an update button
            scenario.onActivity {
                assertFalse(it.findViewById<View>(R.id.FOOTER_BINDING).isShown)
                // Index 1 is the second tab; the main looper is idled after selecting it so the
                // tab switch has finished before visibility is checked.
                it.findViewById<com.google.android.material.tabs.TabLayout>(R.id.TAB_LAYOUT).getTabAt(1)!!.select()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(it.findViewById<View>(R.id.DETAIL_WEB_VIEW).isShown)
                assertFalse(it.findViewById<View>(R.id.PRIMARY_BUTTON).isShown || it.findViewById<View>(R.id.SECONDARY_BUTTON).isShown)
            }
        }
    }

    @Test
    fun aRecreatedCardScreenKeepsItsScreensAndBackStack() {
        ActivityScenario.launch<TortaTraActivity>(TortaTraActivity.createIntent(app, -1)).use { scenario ->
            scenario.onActivity { it.showTortaTraDetails(1L, true, TortaTraTab.PROFIL, addToBackStack = true) }
            // Idling commits the pending fragment transaction before recreation, so the saved
            // state already contains the details screen and its back stack entry.
            shadowOf(Looper.getMainLooper()).idle()
            // recreate destroys the activity and rebuilds it from its saved state, so the fragment
            // manager has to restore both the fragments and the back stack.
            scenario.recreate()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val shown = it.supportFragmentManager.fragments.map { fragment -> fragment.tag }
                // Only tags starting with TORTATRA are compared, so fragments without such a tag
                // do not affect the result; exactly one, the selection fragment, must remain.
                assertEquals(listOf("TORTATRA_AUSWAHL_FRAGMENT"), shown.filter { tag -> tag?.startsWith("TORTATRA") == true })
            }
        }
    }

    /**
     * Polls condition, idling the main looper and sleeping 20 ms between checks, for at most 20
     * seconds; at the deadline it returns without failing, so the caller's next !! or assertion
     * reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Idling runs queued main-thread work; the sleep lets other threads, such as network
            // calls, post their results before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
