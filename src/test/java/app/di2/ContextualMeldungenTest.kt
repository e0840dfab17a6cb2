/*
 * A stub server runs for the whole class, and its address goes into the base URL system property.
 * The test creates the journey running now from a built context string, on a background thread. It
 * opens the contextual activity and waits until the section list has rows. Then it calls the
 * presenter's section callback, builds the messages activity from the intent that callback
 * started, and checks its fragment, argument and toolbar title.
 */
package app.di2

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import db.vendo.android.vendigator.view.main.contextual.ContextualFragment
import db.vendo.android.vendigator.view.meldungen.ContextualMeldungenActivity
import db.vendo.android.vendigator.view.meldungen.MeldungenFragment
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
 * A section's messages from the contextual trip screen: tapping a section's messages (the adapter's
 * first callback, ContextualPresenter.showProgress) starts ContextualMeldungenActivity, which shows
 * the section's MeldungenFragment under its "messages" toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContextualMeldungenTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set once before every test in the class, so the app's requests go to the stub
            // server.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared after the class, so later test classes do not inherit this address.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /**
     * A separate thread for the blocking use-case call, keeping that work off the main looper.
     */
    private val io = Executors.newSingleThreadExecutor()

    private fun idle() {
        // Advances the main looper's clock by 50 ms and runs the tasks due in that time. The sleep
        // then gives background threads time to deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }

    @Test
    fun sectionMessagesOpenTheMessagesScreen() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The ICE 11 run under way now (see ContextualScreenTest).
        val berlin = ZoneId.of("Europe/Berlin")
        val now = ZonedDateTime.now(berlin)
        // Minutes since 06:00 divided into two-hour slots. At 10:30 this is (630 − 360) / 120, so
        // run 2. At 05:00 floorDiv gives −1, where plain division would give 0.
        val run = Math.floorDiv(now.hour * 60 + now.minute - 6 * 60, 120)
        // Only the Berlin date and the run number change; the other fields are fixed.
        val kontext = "V1|ICE 11,H,${LocalDate.now(berlin)},$run,0,5"
        // runBlocking runs on the executor thread. get() waits for it and rethrows any failure,
        // and the cast fails unless the result is a Success.
        io.submit<Any> { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.get()
            .let { assertTrue((it as Success<*>).value is UUID) }

        val contextual = Robolectric.buildActivity(ContextualActivity::class.java,
            ContextualActivity.createIntent(app, Intent(), -1)).setup().get()
        // The presenter is reached through the fragment, found by its tag.
        val fragment = contextual.supportFragmentManager.findFragmentByTag("CONTEXTUAL_SUPPORT") as ContextualFragment
        val sections = contextual.findViewById<RecyclerView>(R.id.contextualVerbindungsdetailsList)
        // Waits up to 200 rounds for rows. There is no assertion here, so a timeout shows up in
        // the later checks.
        for (i in 0 until 200) {
            idle()
            if ((sections.adapter?.itemCount ?: 0) > 0) break
        }
        // Calls the adapter's first callback directly for section 0 instead of tapping a row.
        fragment.presenter.showProgress(0)
        val started = shadowOf(contextual).nextStartedActivity
        assertEquals(ContextualMeldungenActivity::class.java.name, started.component?.className)
        // The default of −1 makes a missing extra fail the check.
        assertEquals(0, started.getIntExtra("abschnittsIndex", -1))

        val messages = Robolectric.buildActivity(ContextualMeldungenActivity::class.java, started).setup().get()
        idle()
        val shown = messages.supportFragmentManager.findFragmentById(R.id.rootContainer)
        assertTrue(shown is MeldungenFragment)
        // The activity passes its verbindungsId extra to the fragment under the argument name
        // verbindung.
        assertEquals(started.getStringExtra("verbindungsId"), shown!!.requireArguments().getString("verbindung"))
        assertEquals(app.getString(R.string.messages), messages.findViewById<Toolbar>(R.id.rootToolbar).title.toString())
    }
}
