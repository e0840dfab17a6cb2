/*
 * Robolectric tests of the favourites screens against a shared stub server. Each test drives a
 * MainActivity scenario and waits through waitFor, which polls until a read returns non-null.
 * Station favourites are stored through saveStationFavourite, which saves from the station-info
 * menu and pops back. The permission tests tap the stored favourite on the home form and catch the
 * permission request as a started intent. They answer it by hand with receiveResult, the way the
 * platform's permission screen would. started drains the recorded intents, so each check sees only
 * what the last action opened.
 */
package app.favorites4

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.hilt.injection.BahnhofsinfoFragment
import app.station.StationDetailsUiModel
import app.ui2.BeldalinRequestFragment
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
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
import org.robolectric.annotation.GraphicsMode
import testing.CustomerSignIn
import testing.UserTap
import java.io.File
import java.time.LocalDateTime

/**
 * The profile tab's favourites card opens the favourites management over the tabs; its view model
 * (from the component's map) reads the saved locations and routes and, with none stored, the
 * screen shows its empty state. A signed-in customer's favourite, saved from a station's info,
 * is kept with the customer record at the server and listed there. A station favourite tapped on
 * the home form asks once for the location permission and then opens the connection search.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ManageFavoritesTest {

    companion object {
        /**
         * One server instance is shared by all tests of the class.
         */
        private val server = StubServer()
        /**
         * These are the action and extras of the intent the platform starts for a permission
         * request. The test matches the request against them and sends the answer back in the same
         * form.
         */
        private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The address from start() goes into the base-URL property before any activity is
            // launched.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    /**
     * Returns the first non-null value the read gives, or null after 10 s of real time. Callers
     * apply !! to the result, so a timeout fails the test there.
     */
    private fun <T> ActivityScenario<MainActivity>.waitFor(read: (MainActivity) -> T?): T? {
        var value: T? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            // Runs all pending main-looper tasks before each read.
            shadowOf(Looper.getMainLooper()).idle()
            onActivity { value = read(it) }
            // Sleeps only when nothing was found yet, so background work has time to progress.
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
            // The empty state counts only when its container is visible and the list container is
            // gone at the same time.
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
        // The sign-in happens before launch, so the activity starts as a signed-in customer.
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            saveStationFavourite(scenario, "8100008", "Mainz Hbf", "A=1@O=Mainz Hbf@X=8258722@Y=50001112@L=8100008@")
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            val card = scenario.waitFor { activity ->
                activity.findViewById<View>(R.id.profileFavoritenCard)?.takeIf { it.isShown && it.hasOnClickListeners() }
            }
            card!!.performClick()
            // The list's rows are bound later, so an empty list of texts keeps the wait going.
            val names = scenario.waitFor { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.locationFavoritenList)
                (0 until (list?.childCount ?: 0)).flatMap { texts(list.getChildAt(it)) }.takeIf { it.isNotEmpty() }
            }
            // The failure message prints all the names that were found.
            assertTrue(names.toString(), names!!.contains("Mainz Hbf"))
        }
    }

    /**
     * Native graphics mode lets the window be drawn into a real bitmap for the image saved at the
     * end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeStationFavouriteTappedWithTheLocationRefusedAsksOnceAndOpensTheSearchForAStart() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            tapHomeFavouriteAndAnswer(scenario, PackageManager.PERMISSION_DENIED)
            // Refused: no second ask follows; the station search for the start opens.
            val opened = scenario.waitFor { started(it).takeIf { list -> list.isNotEmpty() } }!!
            assertEquals(listOf(LocationSearchActivity::class.java.name), opened.map { it.component?.className })
            // The result carries the chosen start's id and name, as the location search would
            // return them.
            val start = Intent().putExtra("result_location_id", "8100006").putExtra("result_location_name", "Frankfurt(Main)Hbf")
            // Delivers the result to the activity as if the search screen had finished with OK.
            scenario.onActivity { shadowOf(it).receiveResult(opened[0], Activity.RESULT_OK, start) }
            // The connection search lists the server's connections from Frankfurt to the favourite.
            scenario.waitFor { activity ->
                activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().firstOrNull()?.view
                    ?.findViewById<RecyclerView>(R.id.beldalinList)?.takeIf { list -> list.childCount > 0 && list.isShown }
            }
            scenario.onActivity { activity ->
                assertEquals("Kassel-Wilhelmshöhe", activity.reisewunschRepository.state.value.destLocationName)
                val root = activity.window.decorView
                // The window is drawn at its laid-out size and written as a PNG under target/.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/home-favourite-refused.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    @Test
    fun homeStationFavouriteTappedWithTheLocationGrantedOpensTheSearchFromTheCurrentPosition() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            tapHomeFavouriteAndAnswer(scenario, PackageManager.PERMISSION_GRANTED)
            // With the permission granted, the connection search opens straight away.
            scenario.waitFor { activity -> activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().firstOrNull()?.takeIf { it.isVisible } }
            scenario.onActivity { activity ->
                assertEquals("CURRENT_POSITION", activity.reisewunschRepository.state.value.startLocationId)
                assertEquals("Kassel-Wilhelmshöhe", activity.reisewunschRepository.state.value.destLocationName)
                // Neither a second ask nor the station search.
                assertEquals(emptyList<Intent>(), started(activity))
            }
        }
    }

    /**
     * Saves Kassel-Wilhelmshöhe as a favourite from its station info, taps it on the home form, finds one ask for the
     * location permission and answers it as the system's permission screen does.
     */
    private fun tapHomeFavouriteAndAnswer(scenario: ActivityScenario<MainActivity>, answer: Int) {
        // Kassel-Wilhelmshöhe becomes the favourite that the tile must show.
        saveStationFavourite(scenario, "8100004", "Kassel-Wilhelmshöhe", "A=1@O=Kassel-Wilhelmshöhe@X=9446845@Y=51313115@L=8100004@")
        // Waits for a shown tile whose name matches the favourite exactly.
        val tile = scenario.waitFor { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.homeFavorites)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.homeFavoriteName) }
                .firstOrNull { it.text.toString() == "Kassel-Wilhelmshöhe" && it.isShown }
        }!!
        // Drains the intents started so far, so only those started by the tap are checked next.
        scenario.onActivity { started(it) }
        UserTap.tap(tile)
        // Waits for the tap's first non-empty batch of started intents.
        val asks = scenario.waitFor { started(it).takeIf { list -> list.isNotEmpty() } }!!
        // The batch must hold exactly one intent, and it must be a permission request.
        assertEquals(listOf(REQUEST_PERMISSIONS), asks.map { it.action })
        val fine = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Only fine location is asked for.
        assertEquals(fine.toList(), asks[0].getStringArrayExtra(PERMISSION_NAMES)!!.toList())
        scenario.onActivity { activity ->
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*fine)
            // The result lists the asked permission and its answer in the request's own extras.
            shadowOf(activity).receiveResult(asks[0], Activity.RESULT_OK,
                Intent().putExtra(PERMISSION_NAMES, fine).putExtra(PERMISSION_RESULTS, intArrayOf(answer)))
        }
        // Runs the callbacks that the answer posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the station's info, saves it through the menu's "Add favourite" and goes back. */
    private fun saveStationFavourite(scenario: ActivityScenario<MainActivity>, id: String, name: String, locationId: String) {
        // Opens the station info from a StationDetailsUiModel with the current time; the two nulls
        // are left unset.
        scenario.onActivity { it.openBelvavik(StationDetailsUiModel(id, name, LocalDateTime.now(), null, null, locationId)) }
        // The fragment must be resumed before its menu can be clicked.
        val station = scenario.waitFor { activity ->
            activity.supportFragmentManager.fragments.filterIsInstance<BahnhofsinfoFragment>().firstOrNull()?.takeIf { it.isResumed }
        }!!
        scenario.onActivity { shadowOf(it).clickMenuItem(R.id.addFavorite) }
        // A false value is mapped to null, so the wait continues until the save reports true. On
        // timeout, null fails the equality check.
        assertEquals(true, scenario.waitFor { station.viewModel.favoriteSaved.value?.takeIf { saved -> saved } })
        // Pops the station info off the back stack, so the caller continues from the previous
        // screen.
        scenario.onActivity { it.supportFragmentManager.popBackStackImmediate() }
    }

    /** The activities started for a result since the last call: permission asks and screens. */
    private fun started(activity: MainActivity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()

    /**
     * Collects the text of every TextView under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
