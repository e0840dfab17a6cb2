package app.di2

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.checkin.KciCheckinViewModel
import db.vendo.android.vendigator.feature.kci.view.KciActivity
import db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity
import app.kci.seating.KciErrorUiState
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt
import db.vendo.android.vendigator.domain.model.reise.kci.Platz
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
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
import org.robolectric.shadows.ShadowDialog
import result.Success
import testing.ComposeNodes

/**
 * The comfort check-in: the screen opens from the intent the contextual trip screen builds
 * (KciActivity.createIntent), its start screen's view model comes from the app's component, and a
 * check-in on a seat goes through the app's check-in chain to the replacement server (stubs/), whose
 * status then shows the section as checked in on that seat, as the order's journey plan does once back on it;
 * a seat the train does not have is refused with the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KciCheckinTest {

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
    fun checkInScreenOpensAndACheckInReachesTheServer() {
        val intent = KciActivity.createIntent(app, "L-4711", 1, false, null)
        val activity = Robolectric.buildActivity(KciActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val entry = activity.navController.currentBackStackEntry ?: throw AssertionError("no start screen")
        assertTrue(entry.destination.route!!.startsWith("KCI_START_SCREEN_NAME"))
        val viewModel = ViewModelProvider(entry)[KciCheckinViewModel::class.java]
        assertEquals("L-4711", viewModel.initialLornenoId)
        assertEquals(1, viewModel.verbindungsAbschnittNummer)
        // The trip is not stored on this device, so the start screen ends in its error state.
        repeat(50) {
            if (viewModel.uiState.value != KciErrorUiState) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(KciErrorUiState, viewModel.uiState.value)

        testing.CustomerSignIn.signIn(app)
        val trips = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The app checks in off the main thread (Room refuses it there).
        val result = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Any> {
            trips.kciCheckin(
                KciCheckinAnfrage("KCI-4711", "0d1f9a52-5c53-4c0e-9a59-6f0e2b7c4711", 1, listOf(Platz("7", "45")), emptyList(), null, false, null),
            )
        }.get()
        val section = ((result as Success<*>).value as KciStatus).kciVerbindungsabschnittListe.first()
        assertEquals(KciVerbindungsabschnitt.KontrollStatus.EINGECHECKT, section.kciCheckedIn)
        assertEquals(listOf(Platz("7", "45")), section.plaetze)
    }

    @Test
    fun checkInFromTheJourneyDetailsReachesTheServerAndThePlanShowsTheSectionCheckedIn() {
        testing.CustomerSignIn.signIn(app)
        val trips = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        val io = java.util.concurrent.Executors.newSingleThreadExecutor()
        assertTrue(io.submit<Any?> { runBlocking { trips.tryLoadViaAuftragsnummerWithAuftragFallback("567890123456", "Muster") } }.get() is Success<*>)
        // Opened on the Ticket tab, as Trips opens an order; the check-in is started from the plan, which shows again after it.
        val details = ActivityScenario.launch<QuameZaActivity>(
            QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "567890123456-1", TicketDetailsTab.TICKET, false),
        )
        details.use { scenario ->
            // The order is 2nd class with the traveller's BahnCard 25: its BahnCard tab lists the account's card, which opens its details.
            ComposeNodes.click(scenario, app.getString(R.string.tortaTraTitle))
            var button: SemanticsNode? = null
            ComposeNodes.awaitUntil { scenario.onActivity { button = ComposeNodes.root(it.window.decorView)?.let { r -> withText(r, app.getString(R.string.tortaTraTitle)) }?.getOrNull(1) }; button != null }
            var card: Intent? = null
            scenario.onActivity { ComposeNodes.clickable(button!!)!!.config[SemanticsActions.OnClick].action!!.invoke(); card = shadowOf(it).nextStartedActivity }
            assertEquals(TortaTraActivity::class.java.name, card!!.component!!.className)
            assertEquals(TortaTraActivity.CallContext2.REISE, card!!.getSerializableExtra("callContext"))
            ComposeNodes.click(scenario, app.getString(R.string.quameZaTabReiseplan))
            ComposeNodes.click(scenario, app.getString(R.string.kci_checkin_button))
            var started: Intent? = null
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult.intent }
            assertEquals(KciActivity::class.java.name, started!!.component!!.className)

            // On the check-in screen the traveller enters coach 20, seat 5, which the train (14 coaches) refuses with its reason,
            // then coach 3, seat 12, and checks in.
            val kci = Robolectric.buildActivity(KciActivity::class.java, started).setup().get()
            var root: SemanticsNode? = null
            ComposeNodes.awaitUntil { root = ComposeNodes.root(kci.window.decorView); root?.let { tagged(it, "wagonInput_0") } != null }
            for ((coach, seat) in listOf("20" to "5", "3" to "12")) {
                root = ComposeNodes.root(kci.window.decorView)
                tagged(root!!, "wagonInput_0")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(coach))
                tagged(root!!, "seatInput_0")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(seat))
                shadowOf(Looper.getMainLooper()).idle()
                root = ComposeNodes.root(kci.window.decorView)
                ComposeNodes.clickable(tagged(root!!, "kciCheckinButton")!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
                if (coach == "20") {
                    ComposeNodes.awaitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
                    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                    assertEquals(app.getString(R.string.kci_error_seats_not_in_train), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
            }

            // The server records the check-in: its status of the order's ticket shows the section checked in on that seat.
            val status = "mob/kcistatus/ticketreferenz/KCI-567890123456/verbindung/" + java.util.UUID.nameUUIDFromBytes("567890123456".toByteArray())
            var answer = ""
            ComposeNodes.awaitUntil { answer = java.net.URL(System.getProperty(ServerConfig.BASE_URL_PROPERTY).trimEnd('/') + "/" + status).readText(); "eingecheckt" in answer }
            assertTrue(answer, "\"kontrollStatus\":\"eingecheckt\"" in answer && "\"wagennummer\":\"3\"" in answer && "\"platznummer\":\"12\"" in answer)

            // Back on the plan, the section shows the seat checked in on and offers a change of seat instead of the check-in.
            ComposeNodes.awaitUntil { kci.isFinishing }
            scenario.onActivity { shadowOf(it).receiveResult(started, shadowOf(kci).resultCode, shadowOf(kci).resultIntent) }
            val seat = app.getString(R.string.kciCheckedinSeats) + " " + app.getString(R.string.bookingConfirmationWagon) + " 3 " +
                app.getString(R.string.sitzplatzContentDescription) + " 12"
            val changeSeat = app.resources.getQuantityString(R.plurals.changeSeats, 1)
            var texts = emptyList<String>()
            ComposeNodes.awaitUntil { texts = ComposeNodes.texts(scenario); seat in texts && changeSeat in texts }
            assertTrue(texts.toString(), seat in texts && changeSeat in texts && app.getString(R.string.kci_checkin_button) !in texts)
            ComposeNodes.click(scenario, changeSeat)
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult.intent }
            assertEquals(KciActivity::class.java.name, started!!.component!!.className)
        }
    }

    /** The nodes under [node] showing [text], in the order they are drawn (a tab before its content). */
    private fun withText(node: SemanticsNode, text: String): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) listOf(node) else emptyList()) + node.children.flatMap { withText(it, text) }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }
}
