package app.di2

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.booking.details.OverlayFragment
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.katalog.KatalogActivity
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
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click

/**
 * The payment provider's open-booking overlay (step msp_execute_open_booking) in the booking host: back from the
 * provider with its success link it finishes the open booking, and with none open it leaves for the home screen;
 * started without the success link it cancels the booking and leaves for the journeys.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OpenBookingOverlayTest {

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
    fun theProvidersSuccessLinkWithNoOpenBookingLeavesForTheHomeScreen() {
        assertEquals(R.id.navigation_home, tabLeftFor(Uri.parse("appnav://app.example/msp/success")))
    }

    @Test
    fun anOverlayStartedWithoutTheSuccessLinkCancelsTheBookingForTheJourneys() {
        assertEquals(R.id.navigation_journeys, tabLeftFor(null))
    }

    /** Shows the overlay in the booking host of a shop order, started with [data]: the main screen's tab the host leaves for. */
    private fun tabLeftFor(data: Uri?): Int {
        var intent: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.REGIONALEANGEBOTE)).use { scenario ->
            click(scenario, "Länder-Ticket")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            awaitUntil { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
        }
        intent!!.data = data
        var started: Intent? = null
        ActivityScenario.launch<WeldeRenActivity>(intent).use { scenario ->
            scenario.onActivity {
                it.supportFragmentManager.beginTransaction()
                    .replace(R.id.rootContainer, OverlayFragment.newInstance(), "msp_execute_open_booking").commit()
            }
            awaitUntil {
                scenario.onActivity { activity ->
                    started = started ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.hasExtra(MainActivity.EXTRA_TAB) }
                }
                started != null
            }
        }
        return started!!.getIntExtra(MainActivity.EXTRA_TAB, 0)
    }
}
