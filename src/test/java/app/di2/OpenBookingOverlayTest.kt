package app.di2

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import cart.WarenkorbUseCasesImpl
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click
import testing.CustomerSignIn

/**
 * A booking paid with a card its provider confirms (the replacement server's rule: a card payment of more than 1,000
 * euros): the server leaves the booking open and the ticket purchase opens the provider's page. The provider's return
 * link opens the booking host on the open booking's step (msp_execute_open_booking): back with the success link it
 * finishes the booking at the server and shows its confirmation; back with another link it cancels the booking and
 * leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h1600dp") // the shop's whole card list on screen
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
    fun theProvidersSuccessLinkFinishesTheOpenBookingWithItsConfirmation() {
        server.acceptPayments()
        val link = toTheProvider()
        launchHost(link).use { scenario ->
            var step: String? = null
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "bestaetigung_fragment" }
        }
        val bestaetigung = (app.generatedComponent() as AppComponent2).bookingSession().bestaetigung
        assertEquals("BahnCard 100" to "Erika Muster", bestaetigung.produkt?.anzeigeName to bestaetigung.reisender)
    }

    @Test
    fun theProvidersBackLinkCancelsTheOpenBookingAndLeavesTheCardOrder() {
        toTheProvider()
        launchHost(Intent(Intent.ACTION_VIEW, Uri.parse(WarenkorbUseCasesImpl.BACK_URL))).use { scenario ->
            var step: String? = null
            var left = false
            awaitUntil { scenario.onActivity { step = it.currentStep; left = it.isFinishing }; left }
            // A card order's booking is left for the card shop below it (the host closes), with no confirmation.
            assertEquals("msp_execute_open_booking" to true, step to left)
        }
    }

    /**
     * The customer orders a BahnCard 100 and buys it with the card (the server has its provider confirm a card payment of
     * more than 1,000 euros): the page the ticket purchase opens (the provider's, which returns to the success link at once).
     */
    private fun toTheProvider(): Intent {
        CustomerSignIn.signIn(app)
        preferCreditCard(app)
        var booking: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            click(scenario, "BahnCard 100")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            awaitUntil { scenario.onActivity { booking = shadowOf(it).nextStartedActivity }; booking != null }
        }
        var page: Intent? = null
        ActivityScenario.launch<WeldeRenActivity>(booking!!).use { scenario ->
            click(scenario, app.getString(R.string.btnNext))
            var step: String? = null
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "ticketkauf_fragment" }
            // The purchase has taken the customer's card as the payment.
            var card: CharSequence? = null
            awaitUntil { scenario.onActivity { card = it.findViewById<TextView>(R.id.renrevelText)?.text }; card?.contains("4242") == true }
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitUntil { scenario.onActivity { page = shadowOf(it).nextStartedActivity }; page?.action == Intent.ACTION_VIEW }
        }
        return Intent(Intent.ACTION_VIEW, page!!.data)
    }

    /** Opens [link] as the system does: in the app's activity that takes it. */
    private fun launchHost(link: Intent): ActivityScenario<WeldeRenActivity> {
        val taker = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        return ActivityScenario.launch(link.setComponent(ComponentName(taker.packageName, taker.name)))
    }
}
