/*
 * Starts from MainActivity's home form, opens the travellers screen through the form's travellers
 * entry, and launches that intent for a result. In the screen, added travellers are chosen through
 * Compose nodes and read back from the RecyclerView's visible rows. The result is then handed back
 * to MainActivity, and the test checks both the form's summary text and the traveller profile in
 * the activity's repository. A second test checks the result after the screen is recreated. A
 * StubServer started for the class provides the data through a system property.
 */
package db.vendo.android.vendigator.view.welvovel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.home.HomeFragment
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes

/**
 * The home form's travellers entry opens the travellers screen (WelvovelOptionsActivity); a traveller added there
 * with its type and discount, and a bike, come back to the form when the screen is left with "Done".
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WelvovelOptionsTest {

    companion object {
        /**
         * Started once before both tests; its address reaches the app through the property, which
         * is cleared after the last test.
         */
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

    @Test
    fun aChildWithADiscountCardAddedOnTheTravellersScreenIsOnTheForm() {
        // No sign-in: the home form starts with its default of one traveller.
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            var opened: Intent? = null
            main.onActivity { activity ->
                assertEquals("1 traveller", activity.findViewById<TextView>(R.id.reisewunschWelvovelState).text.toString())
                activity.findViewById<View>(R.id.reisewunschWelvovelContainer).performClick()
                // The shadow captures the started intent, so the travellers screen can be launched
                // separately for a result.
                opened = shadowOf(activity).nextStartedActivity
            }
            assertEquals(WelvovelOptionsActivity::class.java.name, opened!!.component!!.className)

            // launchActivityForResult keeps the result of the finished activity; it is read inside
            // the block before the scenario is closed.
            val result = ActivityScenario.launchActivityForResult<WelvovelOptionsActivity>(opened).use { travellers ->
                ComposeNodes.awaitUntil { rows(travellers).isNotEmpty() }
                // The initial profile: one adult without a discount.
                assertEquals(listOf("1 Erwachsener: Keine Ermäßigung"), rows(travellers))
                // Each add starts a picker; the clicks below choose the traveller type and its
                // discount card.
                travellers.onActivity { it.findViewById<View>(R.id.welvovelAdd).performClick() }
                ComposeNodes.click(travellers) { it.startsWith("Kind") }
                ComposeNodes.click(travellers, "Rabattkarte 25")
                // Back leaves the picker and returns to the list, which then shows the new row.
                travellers.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                // Waiting on the row count keeps the check from reading the list before the new
                // row is bound.
                ComposeNodes.awaitUntil { rows(travellers).size == 2 }
                assertEquals(listOf("1 Erwachsener: Keine Ermäßigung", "1 Kind: Rabattkarte 25"), rows(travellers))
                travellers.onActivity { it.findViewById<View>(R.id.welvovelAdd).performClick() }
                // A bike is added in the same way, with no discount chosen.
                ComposeNodes.click(travellers) { it.startsWith("Fahrrad") }
                travellers.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                ComposeNodes.awaitUntil { rows(travellers).size == 3 }
                var activity: Activity? = null
                // The toolbar text button closes the screen with its result.
                travellers.onActivity { activity = it; it.findViewById<View>(R.id.toolBarTextButton).performClick() }
                // Waiting for isFinishing makes sure the result has been set before it is read.
                ComposeNodes.awaitUntil { activity!!.isFinishing }
                travellers.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)

            main.onActivity { activity ->
                shadowOf(activity).receiveResult(opened, result.resultCode, result.resultData)
                shadowOf(Looper.getMainLooper()).idle()
                // The home form lives in the fragment tagged for the home tab.
                val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
                // The summary counts people and bikes separately: two travellers plus one bike.
                assertEquals("2 travellers, Bikes: 1", home.requireView().findViewById<TextView>(R.id.reisewunschWelvovelState).text.toString())
                val profil = activity.reisewunschRepository.state.value.reisendenProfil
                // The bike also has an entry in the traveller list, with KEINE_ERMAESSIGUNG as its
                // discount.
                assertEquals(listOf("ERWACHSENER" to listOf("KEINE_ERMAESSIGUNG"), "KIND" to listOf("RABATTKARTE_25"), "FAHRRAD" to listOf("KEINE_ERMAESSIGUNG")),
                    profil.reisendenListe.map { it.reisendenTypKey to it.reisendenErmaessigung.toList() })
            }
        }
    }

    /** Back on the travellers screen hands the travellers back also after the screen was recreated (a rotation). */
    @Test
    fun backAfterARecreationHandsTheTravellersBack() {
        // Covers back with no changes, after a recreation of the travellers screen.
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            var opened: Intent? = null
            main.onActivity { activity ->
                activity.findViewById<View>(R.id.reisewunschWelvovelContainer).performClick()
                opened = shadowOf(activity).nextStartedActivity
            }
            val result = ActivityScenario.launchActivityForResult<WelvovelOptionsActivity>(opened!!).use { travellers ->
                ComposeNodes.awaitUntil { rows(travellers).isNotEmpty() }
                // Destroys and recreates the activity; the wait that follows makes sure the list
                // has been rebuilt before back is pressed.
                travellers.recreate()
                ComposeNodes.awaitUntil { rows(travellers).isNotEmpty() }
                var activity: Activity? = null
                // Back on the list itself, not in a picker, closes the screen.
                travellers.onActivity { activity = it; it.onBackPressedDispatcher.onBackPressed() }
                ComposeNodes.awaitUntil { activity!!.isFinishing }
                travellers.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)
            // The profile is returned in the serializable extra "welvovel" and still holds the one
            // default traveller.
            assertEquals(1, result.resultData.getSerializableExtra("welvovel", ReisendenProfil::class.java)!!.reisendenListe.size)
        }
    }

    /** The rows of the traveller list: the traveller and, after a colon, its discount when it has one. */
    private fun rows(scenario: ActivityScenario<WelvovelOptionsActivity>): List<String> {
        var rows = emptyList<String>()
        scenario.onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.welvovelList) ?: return@onActivity
            // Only attached children are read, so rows scrolled out of view are not included.
            rows = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
                val title = row.findViewById<TextView>(R.id.welvovelTitle).text.toString()
                // A hidden discount view counts as no discount.
                val rabatt = row.findViewById<TextView>(R.id.welvovelRabatt).takeIf { it.visibility == View.VISIBLE }?.text
                // For example, title "1 Kind" with discount "Rabattkarte 25" gives "1 Kind:
                // Rabattkarte 25"; without a discount only the title remains.
                if (rabatt.isNullOrEmpty()) title else "$title: $rabatt"
            }
        }
        return rows
    }
}
