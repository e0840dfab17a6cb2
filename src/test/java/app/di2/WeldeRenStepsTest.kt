package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import backend.StubServer
import com.google.android.material.textfield.TextInputLayout
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn

/**
 * The booking host's customer-data steps after a shop order: the personal-data overview's name row opens the name
 * form, whose saving goes on to the ticket purchase, and a guest who books without login gives name and e-mail in the
 * guest form before the ticket purchase.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WeldeRenStepsTest {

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
    fun theOverviewsNameRowOpensTheNameForm() {
        CustomerSignIn.signIn(app)
        ActivityScenario.launch<WeldeRenActivity>(order(KatalogContract.Cluster.BC, "BahnCard 25")).use { scenario ->
            awaitUntil { scenario.onActivity { }; texts(scenario).any { "Erika Muster" in it } }
            scenario.onActivity { clickable(find(root(it.window.decorView)) { t -> "Erika Muster" in t }!!).config[SemanticsActions.OnClick].action!!.invoke() }
            awaitStep(scenario, "edit_profile_name")
            var firstName: String? = null
            awaitUntil { scenario.onActivity { firstName = it.findViewById<TextInputLayout>(R.id.firstNameInput).editText?.text?.toString() }; firstName == "Erika" }
            scenario.onActivity {
                assertEquals(app.getString(R.string.accountName), it.findViewById<Toolbar>(R.id.rootToolbar).title)
                assertEquals("Muster", it.findViewById<TextInputLayout>(R.id.lastNameInput).editText?.text?.toString())
                it.findViewById<TextInputLayout>(R.id.lastNameInput).editText!!.setText("Mustermann")
            }
            // Saving changes the customer's record at the server and the booking's customer data, then the ticket purchase follows.
            var enabled = false
            awaitUntil { scenario.onActivity { enabled = it.findViewById<Button>(R.id.nextButton).isEnabled }; enabled }
            scenario.onActivity { it.findViewById<Button>(R.id.nextButton).performClick() }
            awaitStep(scenario, "ticketkauf_fragment")
            assertEquals("Mustermann", (app.generatedComponent() as AppComponent2).bookingSession().kundenDaten!!.nachname)
        }
    }

    @Test
    fun aGuestGivesNameAndEmailBeforeTheTicketPurchase() {
        ActivityScenario.launch<WeldeRenActivity>(order(KatalogContract.Cluster.REGIONALEANGEBOTE, "Länder-Ticket")).use { scenario ->
            awaitUntil { app.getString(R.string.withoutLoginAction) in texts(scenario) }
            scenario.onActivity { clickable(find(root(it.window.decorView)) { t -> t == app.getString(R.string.withoutLoginAction) }!!).config[SemanticsActions.OnClick].action!!.invoke() }
            awaitStep(scenario, "edit_profile_guest_booking")
            awaitUntil { var shown = false; scenario.onActivity { shown = it.findViewById<View>(R.id.firstNameInput)?.isShown == true }; shown }
            scenario.onActivity {
                assertEquals(app.getString(R.string.withoutLoginTitle), it.findViewById<Toolbar>(R.id.rootToolbar).title)
                it.findViewById<TextInputLayout>(R.id.firstNameInput).editText!!.setText("Max")
                it.findViewById<TextInputLayout>(R.id.lastNameInput).editText!!.setText("Gast")
                it.findViewById<TextInputLayout>(R.id.profileDataEmailInput).editText!!.setText("max.gast@example.org")
            }
            var enabled = false
            awaitUntil { scenario.onActivity { enabled = it.findViewById<Button>(R.id.nextButton).isEnabled }; enabled }
            scenario.onActivity { it.findViewById<Button>(R.id.nextButton).performClick() }
            awaitStep(scenario, "ticketkauf_fragment")
            val kunde = (app.generatedComponent() as AppComponent2).bookingSession().kundenDaten!!
            assertEquals(listOf("Max", "Gast", "max.gast@example.org"), listOf(kunde.vorname, kunde.nachname, kunde.email))
        }
    }

    /** Orders [offer] of the shop's [cluster] in its first class offered and answers the booking host's start intent. */
    private fun order(cluster: KatalogContract.Cluster, offer: String): Intent {
        var started: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, cluster)).use { scenario ->
            click(scenario, offer)
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        }
        return started!!
    }

    private fun awaitStep(scenario: ActivityScenario<WeldeRenActivity>, step: String) {
        var current: String? = null
        awaitUntil { scenario.onActivity { current = it.currentStep }; current == step }
        assertEquals(step, current)
    }

    private fun <A : android.app.Activity> click(scenario: ActivityScenario<A>, text: String) {
        var node: SemanticsNode? = null
        awaitUntil { scenario.onActivity { node = find(root(it.window.decorView)) { t -> t == text } }; node != null }
        scenario.onActivity { clickable(node!!).config[SemanticsActions.OnClick].action!!.invoke() }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(scenario: ActivityScenario<WeldeRenActivity>): List<String> {
        var texts = emptyList<String>()
        scenario.onActivity { texts = texts(root(it.window.decorView)) }
        return texts
    }

    /** The semantics of the shown Compose content under [view] (the visible fragment's), laid out as a frame would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root(view: View): SemanticsNode? = when {
        !view.isShown -> null
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun find(node: SemanticsNode?, match: (String) -> Boolean): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { match(it.text) } -> node
        else -> node.children.firstNotNullOfOrNull { find(it, match) }
    }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    private fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
