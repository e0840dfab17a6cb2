/*
 * Drives the home screen under Robolectric against a local stub server. It launches MainActivity,
 * clicks the outward-date row and captures the intent started for a result. It then builds
 * DateTimePickerActivity from that captured intent on its own. The stub's base URL is published as
 * a system property before any test runs, and the server is stopped after all of them. The picker
 * must hide its outward/return tabs, show departure as its first tab, and finish on "+15" with
 * RESULT_OK, a rounded time and a departure/arrival extra.
 */
package app.timeselection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import backend.StubServer
import com.google.android.material.tabs.TabLayout
import config.ServerConfig
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * The home form's outward date opens the date/time picker (presenter from the component): a single
 * journey shows no outward/return tabs, and "+15" returns a departure time 15 minutes from now in
 * five-minute steps.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeDateTimePickerTest {

    /**
     * One server instance serves every test of the class; startServer starts it and stopServer
     * stops it.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The string server.start() returns becomes the base URL, and it must be set before
            // any activity launches so the app builds its requests against the stub.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun homeFormDateOpensPickerAndPlusFifteenReturnsTheTime() {
        var pickerIntent: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                activity.findViewById<View>(R.id.reisewunschHinfahrtContainer).performClick()
                // Robolectric records the started activity instead of running it; if nothing was
                // started this stays null and the `!!` below fails.
                pickerIntent = shadowOf(activity).nextStartedActivityForResult?.intent
            }
        }
        assertEquals(DateTimePickerActivity::class.java.name, pickerIntent!!.component!!.className)

        // setup() takes the picker through create, start and resume, so its views exist for the
        // lookups.
        val controller = Robolectric.buildActivity(DateTimePickerActivity::class.java, pickerIntent).setup()
        val picker = controller.get()
        assertEquals(View.GONE, picker.findViewById<View>(R.id.dateTimeHinRueckTabs).visibility)
        val tabs = picker.findViewById<TabLayout>(R.id.dateTimeDepartArrival)
        assertEquals(picker.getString(R.string.abfahrt), tabs.getTabAt(0)!!.text.toString())

        // Taken before the click, so the difference is measured from a moment no later than the
        // picker's own now. For example, before 10:02:30 plus 15 is 10:17:30; a five-minute result
        // of 10:15 or 10:20 gives 12 or 17 truncated minutes, both inside 12..18.
        val before = ZonedDateTime.now()
        picker.findViewById<View>(R.id.dateTimePlus15).performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val time = result.getSerializableExtra("datetime") as ZonedDateTime
        assertEquals(0, time.minute % 5)
        val minutes = ChronoUnit.MINUTES.between(before, time)
        // The message shows the actual minute count when the range check fails.
        assertTrue("$minutes", minutes in 12..18)
        // The first tab is departure, so the result carries ABFAHRT.
        assertEquals(ZeitpunktArt.ABFAHRT, result.getSerializableExtra("departure_arrival"))
    }
}
