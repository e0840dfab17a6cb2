package app.auftrag

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.reise.addauftrag.AddAuftragActivity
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
import org.robolectric.shadows.ShadowDialog
import testing.ComposeNodes

/**
 * A load-order link opens the add-order screen over the journeys tab with the order number and surname filled
 * in, which adds the order at once: it loads the order from the server (StubServer's Orders) into the trip
 * database, the journeys tab lists its journey, and the main screen opens the journey details its result names.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddAuftragTest {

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
    fun loadOrderLinkAddsTheOrderAndOpensItsJourneyDetails() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dbnavigator://loadorder?on=123456789012&name=Muster"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(link).use { main ->
            shadowOf(Looper.getMainLooper()).idle()
            var started: Intent? = null
            main.onActivity { started = shadowOf(it).nextStartedActivity }
            assertEquals(AddAuftragActivity::class.java.name, started!!.component!!.className)
            ActivityScenario.launchActivityForResult<AddAuftragActivity>(started!!).use { add ->
                shadowOf(Looper.getMainLooper()).idle()
                add.onActivity { activity ->
                    assertEquals("123456789012", activity.findViewById<TextView>(R.id.addAuftragAuftragsnummerInputEdit).text.toString())
                    assertEquals("Muster", activity.findViewById<TextView>(R.id.addAuftragLastnameInputEdit).text.toString())
                }
                // The prefilled form is submitted by the screen itself: no tap, and no error before the order is loaded.
                var finished = false
                val deadline = System.currentTimeMillis() + 15_000
                while (!finished && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    add.onActivity { finished = it.isFinishing }
                    if (!finished) Thread.sleep(50)
                }
                assertTrue((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true)
                assertTrue(finished)
                // While it loaded, its progress said what it did.
                assertEquals("Adding booking…", ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title)?.text.toString())
                // The order's one current journey is handed back for its details.
                assertEquals("123456789012-1", add.result.resultData.getStringExtra("EXTRA_NAVIGATE_TO_QUAMEZA"))
                main.onActivity { shadowOf(it).receiveResult(started, add.result.resultCode, add.result.resultData) }
            }
            // The main screen opens the journey details of the order.
            var details: Intent? = null
            main.onActivity { details = shadowOf(it).nextStartedActivity }
            assertEquals(QuameZaActivity::class.java.name, details!!.component!!.className)
            ActivityScenario.launch<QuameZaActivity>(details).use { scenario ->
                // The order's journey: the first run of the ICE 11 from Hamburg to Hannover.
                var shown = emptyList<String>()
                ComposeNodes.awaitUntil { shown = ComposeNodes.texts(scenario); "Hamburg Hbf → Hannover Hbf" in shown }
                assertTrue(shown.toString(), "Hamburg Hbf → Hannover Hbf" in shown)
            }
            // The journeys tab reads the trip database, where the loaded order now stands: it leaves its empty state
            // and its list holds the journey (under its day's header).
            var listed = false
            val deadline = System.currentTimeMillis() + 15_000
            while (!listed && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                main.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.reisenList)
                    listed = list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 &&
                        activity.findViewById<View>(R.id.reisenEmptyContainer).visibility == View.GONE
                }
                if (!listed) Thread.sleep(50)
            }
            assertTrue(listed)
        }
    }
}
