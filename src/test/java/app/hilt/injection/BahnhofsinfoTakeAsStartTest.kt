/*
 * A Robolectric test against a stub server opens a station's info through openBelvavik. It then
 * calls the station view model's onFavoriteRemoved directly and idles the main looper. After that
 * it checks the search form's stored start, that the info fragment is gone, that the home tab is
 * visible, and the From field's text and hint.
 */
package app.hilt.injection

import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import app.station.StationDetailsUiModel
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDateTime

/**
 * Station info's "take as start" makes the station the search form's start and returns to the home tab with the form,
 * whose From field shows the station (its label as the hint).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BahnhofsinfoTakeAsStartTest {

    companion object {
        /**
         * One server instance is shared by the class.
         */
        private val server = backend.StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server's address goes into the base-URL property before the activity is
            // launched.
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun takeAsStartFillsTheFormsStartAndShowsTheHomeTab() {
        // The same location id is handed to the station info and expected back unchanged as the
        // form's start id.
        val locationId = "A=1@O=Frankfurt(Main)Hbf@L=8100006@"
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.openBelvavik(StationDetailsUiModel("8100006", "Frankfurt(Main)Hbf", LocalDateTime.now(), null, null, locationId))
            }
            // Lets the fragment transaction and the first bindings run before the fragment is
            // looked up.
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val station = activity.supportFragmentManager.fragments.filterIsInstance<BahnhofsinfoFragment>().single()
                station.viewModel.onFavoriteRemoved() // the screen's "take as start" button listener
                // Runs the navigation and state updates posted by the call.
                ShadowLooper.idleMainLooper()

                val form = activity.reisewunschRepository.state.value
                // Pairs compare id and name in one assertion.
                assertEquals(locationId to "Frankfurt(Main)Hbf", form.startLocationId to form.startLocationName)
                // The station info has left the fragment manager.
                assertTrue(activity.supportFragmentManager.fragments.none { it is BahnhofsinfoFragment })
                assertTrue(activity.supportFragmentManager.findFragmentByTag("tab_navigation_home")!!.isVisible)
                val from = activity.findViewById<TextView>(R.id.reisewunschStartLocation)
                assertEquals("Frankfurt(Main)Hbf" to "From", from.text.toString() to from.hint.toString())
            }
        }
    }
}
