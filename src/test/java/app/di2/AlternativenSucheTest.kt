package app.di2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.lorneno.LornenoReiseManager.CreateDalreNexParams
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import de.hafas.android.db.huawei.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.Executors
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
import testing.CustomerSignIn

/**
 * The alternatives search of a journey kept on the server whose change cannot be made: the contextual trip screen
 * offers it, and its button opens AlternativenSucheActivity, which lists the server's alternatives from the station
 * where the journey breaks (stubs/, FreeTrips); an alternative's details show its connection, and choosing it makes
 * it the journey's plan.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AlternativenSucheTest {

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
    fun brokenJourneyIsReplacedByAnAlternativeFromWhereItBreaks() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // Journeys are kept on the server for a signed-in customer.
        CustomerSignIn.signIn(app)
        // The ICE 11 run that left Hamburg in the last two hours (see ContextualScreenTest) reaches Hannover after
        // the ICE 22 run before it has left there for Köln: the change cannot be made.
        val berlin = ZoneId.of("Europe/Berlin")
        val now = ZonedDateTime.now(berlin)
        val run = Math.floorDiv(now.hour * 60 + now.minute - 6 * 60, 120)
        val day = LocalDate.now(berlin)
        val kontext = "V1|ICE 11,H,$day,$run,0,1|ICE 22,H,$day,${run - 1},1,2"
        val created = io.submit<Any> { reiseUseCases.createDalreNex(CreateDalreNexParams(kontext, Ueberwachung(Alarmeinstellungen.Inaktiv))) }.get()
        assertTrue(created.toString(), created is Success<*>)

        val contextual = Robolectric.buildActivity(ContextualActivity::class.java, ContextualActivity.createIntent(app, Intent(), -1)).setup().get()
        val button = contextual.findViewById<View>(R.id.contextualAlternativenSuchenBtn)
        awaitTrue { button.visibility == View.VISIBLE }
        // The button's debounce drops clicks within 500 ms of the clock's start (a device's clock counts from boot).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        button.performClick()

        val intent = shadowOf(contextual).nextStartedActivity
        assertEquals(AlternativenSucheActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AlternativenSucheActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.alternativenList)
        awaitTrue { (list.adapter?.itemCount ?: 0) > 0 && list.visibility == View.VISIBLE }
        // The search starts at Hannover, where the journey breaks, and leads to its destination.
        assertEquals(app.getString(R.string.alternativeNextStop, "Hannover Hbf"), activity.findViewById<TextView>(R.id.alternativenSuchenTopText).text.toString())
        assertEquals(app.getString(R.string.alternativeToDestination, "Köln Hbf"), activity.findViewById<TextView>(R.id.alternativenSuchenDestinationText).text.toString())
        // The alternatives are the later trains from Hannover.
        val items = (list.adapter as beldalin.TripListAdapter).currentList.filterIsInstance<BeldalinVerbindungUiModel>()
        assertTrue(items.isNotEmpty())
        items.forEach { assertTrue(it.toString(), it.fromLocation.contains("Hannover Hbf") && it.type == BeldalinVerbindungUiModel.ConnectionType.ALTERNATIVE) }

        // The first alternative's details embed the connection details; choosing it makes it the journey's plan.
        val position = (list.adapter as beldalin.TripListAdapter).currentList.indexOfFirst { it is BeldalinVerbindungUiModel }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performClick()
        val fragments = activity.supportFragmentManager
        awaitTrue { fragments.findFragmentByTag("ALTERNATIVEN_DETAILS_FRAGMENT")?.childFragmentManager?.findFragmentById(R.id.verbindungsDetailsContainer) is VerbindungsdetailsFragment }
        activity.findViewById<View>(R.id.alternativeWaehlenBtn).performClick()
        awaitTrue { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = io.submit<QuameZa?> { reiseUseCases.getNaechsteReise() }.get()!!
        assertEquals(QuameZa.ReiseplanUrsprung.ALTERNATIVE, chosen.reiseplanUrsprung)
        assertEquals(QuameZa.Alternativen.KANN, chosen.alternativensuche)
    }
}
