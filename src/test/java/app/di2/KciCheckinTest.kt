package app.di2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.checkin.KciCheckinViewModel
import db.vendo.android.vendigator.feature.kci.view.KciActivity
import app.kci.seating.KciUiStateIdle
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt
import db.vendo.android.vendigator.domain.model.reise.kci.Platz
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
 * The comfort check-in: the screen opens from the intent the contextual trip screen builds
 * (KciActivity.createIntent), its start screen's view model comes from the app's component, and a
 * check-in on a seat goes through the app's check-in chain to the replacement server (stubs/), whose
 * status then shows the section as checked in on that seat.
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
            if (viewModel.uiState.value != KciUiStateIdle) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(KciUiStateIdle, viewModel.uiState.value)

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
}
