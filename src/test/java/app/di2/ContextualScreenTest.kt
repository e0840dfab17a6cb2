package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import db.vendo.android.vendigator.view.push.PushIntentDispatcherActivity
import db.vendo.android.vendigator.view.main.contextual.ContextualFragment
import de.hafas.android.db.huawei.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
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
import result.Success

/**
 * The contextual trip screen as a push for the journey under way opens it (PushIntentDispatcherActivity starts
 * the main screen, which opens ContextualActivity for the push): the remembered journey that is running now (rebuilt on
 * the replacement server, stubs/, mob/trip/recon) is found by the screen's presenter and shown with
 * its status line and its sections.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContextualScreenTest {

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

    private val io = Executors.newSingleThreadExecutor()

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun pushIntentShowsTheJourneyUnderWay() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // ICE 11 Hamburg - Frankfurt leaves every 120 minutes from 06:00 and runs 220 minutes: the run
        // that left in the last two hours is under way now.
        val berlin = ZoneId.of("Europe/Berlin")
        val now = ZonedDateTime.now(berlin)
        val run = Math.floorDiv(now.hour * 60 + now.minute - 6 * 60, 120)
        val kontext = "V1|ICE 11,H,${LocalDate.now(berlin)},$run,0,5"
        val rkUuid = onIo { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.let { (it as Success<*>).value as UUID }
        val stored = onIo { reiseUseCases.loadQuameZa(rkUuid)!! }

        // The push for this journey, with consent given: the dispatcher starts the main screen, which opens the
        // contextual screen.
        (app.generatedComponent() as AppComponent2).consentSettings().let { it.setOptions(it.options) }
        val push = Intent(app, PushIntentDispatcherActivity::class.java).putExtra("target", "REISEKETTE")
            .putExtra("rkUuid", rkUuid.toString()).putExtra("stopDepartureTime", "2024-01-01T10:15")
        Robolectric.buildActivity(PushIntentDispatcherActivity::class.java, push).setup()
        var main: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            main = shadowOf(app).nextStartedActivity
            if (main != null) break
            Thread.sleep(25)
        }
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContextualActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ContextualActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("CONTEXTUAL_SUPPORT") as ContextualFragment
        val sections = activity.findViewById<RecyclerView>(R.id.contextualVerbindungsdetailsList)
        val message = activity.findViewById<TextView>(R.id.contextualMessage)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (message.text.isNotEmpty() && (sections.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(25)
        }
        assertTrue(fragment.presenter.isTrackingActive())
        assertTrue(message.text.isNotEmpty())
        // One row per section plus the arrival.
        assertEquals(stored.verbindung.verbindungsAbschnitte.size + 1, sections.adapter!!.itemCount)
        // The side list of what comes next holds one arrival per section, the first section's too.
        val next = activity.findViewById<RecyclerView>(R.id.contextualNextVerbindungsdetailsList)
        assertEquals(stored.verbindung.verbindungsAbschnitte.size, next.adapter!!.itemCount)
        // The section's line spans its row beside the texts instead of taking the height below them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(sections.getChildAt(0).findViewById<View>(R.id.perlschnurLegActual).height > 0)
    }
}
