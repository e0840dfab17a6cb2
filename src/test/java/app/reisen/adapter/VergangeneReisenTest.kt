package app.reisen.adapter

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The journeys tab's past-journeys row opens the past journeys over the tab; their view model (from
 * the component's map) reads the expired orders and journeys from the trip database and, with none
 * stored, closes the screen again, so the journeys tab shows.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VergangeneReisenTest {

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
        }
    }

    @Test
    fun pastJourneysRowOpensPastJourneysWhichCloseWhenNoneAreStored() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_journeys
            }
            shadowOf(Looper.getMainLooper()).idle()
            // With no stored trips the screen may close again within the same idle, so its opening is recorded as it happens.
            var opened = false
            scenario.onActivity { activity ->
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is VergangeneReisenFragment) opened = true
                    }
                }, true)
                activity.findViewById<View>(R.id.vergangeneReisenContainer).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(opened)
            // The view model reads the trip database on its IO context and then posts the finish.
            var closed = false
            val deadline = System.currentTimeMillis() + 10_000
            while (!closed && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity ->
                    closed = activity.supportFragmentManager.fragments.none { it is VergangeneReisenFragment }
                }
                if (!closed) Thread.sleep(50)
            }
            assertTrue(closed)
            scenario.onActivity { activity ->
                val tab = activity.supportFragmentManager.fragments.firstOrNull { it is ReisenFragment }
                assertTrue(tab != null && tab.isVisible)
            }
        }
    }
}
