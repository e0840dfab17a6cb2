/*
 * Checks that a failed card update leads to the card's details with its inspection view, by two
 * paths: the dialog on the home tab when notifications are off, and the sync notification's
 * intent. Both tests expect the same intent to TortaTraActivity with the card id 41 and
 * showKontrolle true. The StubServer runs for the whole class, and waitFor polls the main looper
 * until a condition holds.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity
import db.vendo.android.vendigator.view.main.MainActivity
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
import tortatra.convert.TortaTraConverter
import java.time.LocalDate
import java.util.concurrent.Executors

/**
 * A card whose automatic update failed (as the card sync leaves it when the server cannot be reached) while its
 * inspection view runs out: with the app's notifications off, the home tab tells of it in a dialog, and its "Show"
 * opens the card's details on its inspection view; with notifications on, the sync's notification opens them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CardSyncDialogTest {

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
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun showOfTheSyncErrorOpensTheCard() {
        val today = LocalDate.now()
        // Id 41 is the value both tests expect in the started intent. All dates derive from today,
        // so the card is in the same state on every run.
        val card = TortaTra(
            41L, "7081411234567890", today.minusMonths(2), today.plusMonths(10), "Erika Mustermann", "BC25",
            Klasse.KLASSE_2, false, "", "", today.plusDays(2), "BahnCard 25", null, true,
        )
        val dao = (app.generatedComponent() as AppComponent2).appDatabase().tortaTraDao()
        // The insert runs on another thread, because Robolectric runs the test on the main thread.
        // get() blocks until the row is written, so the activity launched below finds the card.
        Executors.newSingleThreadExecutor().submit { dao.insert(TortaTraConverter().toEntity(card)) }.get()
        // With notifications off, the home tab reports the failure in a dialog instead.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        // The block's value is the started intent. The scenario is closed before the asserts run
        // on it.
        val started = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var dialog: AlertDialog? = null
            waitFor { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            // The dialog's title is the card's name.
            assertEquals("BahnCard 25", dialog!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var intent: Intent? = null
            waitFor { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
            intent!!
        }
        assertEquals(TortaTraActivity::class.java.name, started.component!!.className)
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(41L, started.getLongExtra("tortaTraId", -1))
        // The default of false makes a missing flag fail.
        assertTrue(started.getBooleanExtra("showKontrolle", false))
    }

    @Test
    fun syncErrorNotificationOpensTheCard() {
        // This test inserts no card; the launch intent carries the id 41 that the asserts check.
        val started = ActivityScenario.launch<MainActivity>(navigation.MainActivityIntents.createBcPushIntent(app, 41L)).use { scenario ->
            var intent: Intent? = null
            waitFor { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
            intent!!
        }
        assertEquals(TortaTraActivity::class.java.name, started.component!!.className)
        assertEquals(41L, started.getLongExtra("tortaTraId", -1))
        assertTrue(started.getBooleanExtra("showKontrolle", false))
    }

    /**
     * Returns quietly at the 20-second deadline without failing; the caller's !! or assertions
     * then fail instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each round idles the main looper so that posted work runs, then sleeps briefly so
            // that background threads can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
