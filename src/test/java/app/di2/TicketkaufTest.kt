package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.booking.details.TicketkaufFragment
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn

/**
 * The booking's ticket purchase: from the card shop's order through the personal data, the step shows the basket's
 * offer, its total price and the customer's payment method; "buy" books the basket at the replacement server and the
 * booking host goes on to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TicketkaufTest {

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
    fun buyingBooksTheBasketShownWithItsTotalAndPaymentMethod() {
        CustomerSignIn.signIn(app)
        // The customer has made the card their preferred payment method (the profile's payment methods do this).
        val renrevelService = (app.generatedComponent() as AppComponent2).renrevelService()
        Thread { renrevelService.syncRenrevel(); renrevelService.setPreferredRenrevel(renrevelService.renrevelList.first { it is CreditCard }) }
            .apply { start(); join() }
        var started: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            click(scenario, "BahnCard 50")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, "1st class, ")
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        }
        ActivityScenario.launch<WeldeRenActivity>(started!!).use { scenario ->
            click(scenario, app.getString(R.string.btnNext))
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "4242" in it } }
            scenario.onActivity { assertEquals(TicketkaufFragment.TAG, it.currentStep) }
            assertTrue(texts.toString(), "BahnCard 50" in texts && "€505.00" in texts && "Erika Muster" in texts)

            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            var step: String? = null
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "bestaetigung_fragment" }
            assertEquals("bestaetigung_fragment", step)
        }
        val bestaetigung = (app.generatedComponent() as AppComponent2).bookingSession().bestaetigung
        assertEquals("BahnCard 50", bestaetigung.produkt?.anzeigeName)
    }

    private fun <A : android.app.Activity> click(scenario: ActivityScenario<A>, text: String) {
        var node: SemanticsNode? = null
        awaitUntil { scenario.onActivity { node = find(root(it.window.decorView), text) }; node != null }
        scenario.onActivity { clickable(node!!).config[SemanticsActions.OnClick].action!!.invoke() }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The texts of the shown views under [view]. */
    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root(view: View): SemanticsNode? = when {
        !view.isShown -> null
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun find(node: SemanticsNode?, text: String): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } -> node
        else -> node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)
}
