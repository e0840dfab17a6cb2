package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import db.vendo.android.vendigator.view.velderen.VelderenFragment
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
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
import org.robolectric.shadows.ShadowToast

/**
 * The train information of a section of the journey under way: the contextual trip screen offers it for a train
 * whose run the replacement server names (stubs/, the section's wellerexId), and its button opens
 * ZuginformationenActivity with the run (Fahrtverlauf) and the coach sequence (Velderen) as tabs.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ZuginformationenTest {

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

    private fun awaitTrue(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun sectionButtonOpensTrainInformationWithRunAndCoachSequence() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The ICE 11 run that left in the last two hours (see ContextualScreenTest) is under way now.
        val berlin = ZoneId.of("Europe/Berlin")
        val now = ZonedDateTime.now(berlin)
        val run = Math.floorDiv(now.hour * 60 + now.minute - 6 * 60, 120)
        val kontext = "V1|ICE 11,H,${LocalDate.now(berlin)},$run,0,5"
        io.submit { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.get()

        val contextual = Robolectric.buildActivity(ContextualActivity::class.java, ContextualActivity.createIntent(app, Intent(), -1)).setup().get()
        val sections = contextual.findViewById<RecyclerView>(R.id.contextualVerbindungsdetailsList)
        awaitTrue { sections.findViewHolderForAdapterPosition(0) != null }
        val button = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contextualZuginformationen)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        val intent = shadowOf(contextual).nextStartedActivity
        assertEquals(ZuginformationenActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ZuginformationenActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        awaitTrue { fragments.findFragmentByTag("WELLEREX_FRAGMENT") is WellerexFragment }
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.zuginformationenTabs)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zuginformationenTabToolbar).visibility)
        assertEquals(0, tabs.selectedTabPosition)

        tabs.getTabAt(1)!!.select()
        awaitTrue { fragments.findFragmentByTag("VELDEREN_FRAGMENT") is VelderenFragment }
        // No searched connection is held, so the coach sequence has nothing to show and says so.
        awaitTrue { ShadowToast.getTextOfLatestToast() == app.getString(R.string.verbindungsdetailsNoConnectionAvailable) }
    }
}
