package app.favorites4

import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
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

/**
 * The profile tab's favourites card opens the favourites management over the tabs; its view model
 * (from the component's map) reads the saved locations and routes and, with none stored, the
 * screen shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ManageFavoritesTest {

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

    private fun <T> ActivityScenario<MainActivity>.waitFor(read: (MainActivity) -> T?): T? {
        var value: T? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            onActivity { value = read(it) }
            if (value == null) Thread.sleep(50)
        }
        return value
    }

    @Test
    fun profileFavouritesCardOpensTheEmptyFavouritesManagement() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            // The profile's view model posts its content (no favourites when signed out) from its IO context.
            val card = scenario.waitFor { activity ->
                activity.findViewById<View>(R.id.profileEmptyFavoritenCard)?.takeIf { it.hasOnClickListeners() }
            }
            card!!.performClick()
            val empty = scenario.waitFor { activity ->
                activity.findViewById<View>(R.id.manageFavoritesEmptyContainer)?.takeIf {
                    it.visibility == View.VISIBLE && activity.findViewById<View>(R.id.manageFavoritesContainer).visibility == View.GONE
                }
            }
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.fragments.firstOrNull { it is ManageFavoritesFragment }
                assertTrue(fragment != null && fragment.isVisible)
                assertTrue(empty != null)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.manageFavoritesContainer).visibility)
            }
        }
    }
}
