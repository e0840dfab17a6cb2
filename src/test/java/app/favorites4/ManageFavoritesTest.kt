package app.favorites4

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.hilt.injection.BahnhofsinfoFragment
import app.station.StationDetailsUiModel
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
import testing.CustomerSignIn
import java.time.LocalDateTime

/**
 * The profile tab's favourites card opens the favourites management over the tabs; its view model
 * (from the component's map) reads the saved locations and routes and, with none stored, the
 * screen shows its empty state. A signed-in customer's favourite, saved from a station's info,
 * is kept with the customer record at the server and listed there.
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

    @Test
    fun signedInCustomersStationFavouriteIsSavedAndListed() {
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.openBelvavik(StationDetailsUiModel("8100008", "Mainz Hbf", LocalDateTime.now(), null, null,
                    "A=1@O=Mainz Hbf@X=8258722@Y=50001112@L=8100008@"))
            }
            val station = scenario.waitFor { activity ->
                activity.supportFragmentManager.fragments.filterIsInstance<BahnhofsinfoFragment>().firstOrNull()?.takeIf { it.isResumed }
            }!!
            // the station's menu: "Add favourite"
            scenario.onActivity { shadowOf(it).clickMenuItem(R.id.addFavorite) }
            assertEquals(true, scenario.waitFor { station.viewModel.favoriteSaved.value?.takeIf { saved -> saved } })
            scenario.onActivity { it.supportFragmentManager.popBackStackImmediate() }

            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            val card = scenario.waitFor { activity ->
                activity.findViewById<View>(R.id.profileFavoritenCard)?.takeIf { it.isShown && it.hasOnClickListeners() }
            }
            card!!.performClick()
            val names = scenario.waitFor { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.locationFavoritenList)
                (0 until (list?.childCount ?: 0)).flatMap { texts(list.getChildAt(it)) }.takeIf { it.isNotEmpty() }
            }
            assertTrue(names.toString(), names!!.contains("Mainz Hbf"))
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
