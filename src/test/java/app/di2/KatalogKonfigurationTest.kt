/*
 * Robolectric tests of the catalogue's card purchase against a stub server shared by the class.
 * Tests find Compose nodes whose text equals a string exactly, inside the visible part of the
 * activity's view tree, and click the nearest ancestor that carries a click action. awaitUntil
 * advances the main looper until a condition holds. The intent the catalogue starts is then
 * launched as the booking host, and the booking session from the app's component is checked for
 * the channel and basket the order produced. Signing the customer in before the catalogue opens
 * decides whether the booking starts at the personal data or at the login decision.
 */
package app.di2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.BookingSession
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import de.hafas.android.db.huawei.R
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDatePickerDialog
import testing.CustomerSignIn

/**
 * The card shop's purchase: the details' buy button opens the configuration step, where the
 * card's classes are offered; choosing one and ordering asks the replacement catalogue for the
 * offer, puts it into a new basket and hands the basket to the booking flow, whose host starts on the basket.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KatalogKonfigurationTest {

    companion object {
        /**
         * Created once with the companion object and used by every test in the class.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() answers the base URL, published as a system property so that code reading
            // ServerConfig.BASE_URL_PROPERTY reaches the stub.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared after stopping, so later classes do not read a dead server's URL.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun orderingTheChosenClassPutsTheCardIntoTheBasketAndStartsTheBooking() {
        // Signed in first; the guest test below shows the login decision that opens otherwise.
        CustomerSignIn.signIn(app)
        var started: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            click(scenario, "BahnCard 50")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            var texts = emptyList<String>()
            // The configuration step has appeared once its header text is among the visible texts.
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; app.getString(R.string.katalogTortatraKonfigrationHeaderText) in texts }
            assertTrue(texts.toString(), texts.containsAll(listOf("BahnCard 50", "2nd class, ", "€250.00", "1st class, ", "€505.00",
                app.getString(R.string.katalogBahngcardAnfrageParameterDatumHeader))))

            // find() compares whole texts, so the trailing comma and space are part of the label.
            click(scenario, "1st class, ")
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            // The shadow only records the booking host's intent, which is launched as its own
            // scenario further on.
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(WeldeRenActivity::class.java.name, started!!.component?.className)
        }
        // Read after the catalogue closes, once the order has filled the session.
        val session = (app.generatedComponent() as AppComponent2).bookingSession()
        assertEquals(BookingSession.BookingChannel.BC, session.channel)
        // single() fails unless the basket holds exactly one position, and !! fails if that
        // position has no offer.
        val angebot = session.warenkorb.positionen.single().angebot!!
        assertEquals("BahnCard 50", angebot.name)
        // compareTo ignores scale, so a price of 505.0 or 505.00 both pass, where equals would
        // also compare the scale.
        assertEquals(0, BigDecimal("505.00").compareTo(angebot.preis.betrag))

        // The booking host takes the basket over; a card asks for its holder's address, so the first step is the personal data.
        ActivityScenario.launch<WeldeRenActivity>(started!!).use { scenario ->
            var title: CharSequence? = null
            // The toolbar title is null until the first step sets it.
            awaitUntil { scenario.onActivity { title = it.findViewById<Toolbar>(R.id.rootToolbar).title }; title != null }
            assertEquals(app.getString(R.string.personalDataTitle), title)
            // currentStep holds the tag of the step now shown.
            scenario.onActivity { assertEquals("buchung_personal_data_overview_fragment", it.currentStep) }

            // The step shows the customer's data from the server; "next" goes on to the step the host's view model names.
            var texts = emptyList<String>()
            // The step has its data once the street from the server shows.
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; texts.any { "Hauptstraße 1" in it } }
            // The booking hint must not show for a customer whose data is present.
            assertTrue(texts.toString(), texts.any { "Erika Muster" in it } && app.getString(R.string.personalDataBuchungHint) !in texts)
            click(scenario, app.getString(R.string.btnNext))
            var step: String? = null
            // "next" moves to the step the host's view model names, and the wait ends on that tag.
            awaitUntil { scenario.onActivity { step = it.currentStep }; step == "ticketkauf_fragment" }
            assertEquals("ticketkauf_fragment", step)
        }
    }

    /** Without a signed-in customer the booking host starts with the login decision; a card cannot be booked as a guest. */
    @Test
    fun aGuestsBookingStartsWithTheLoginDecision() {
        // No sign-in here, so the booking host opens as for a guest.
        var started: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            click(scenario, "BahnCard 25")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            // Set once the catalogue has started the booking host.
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        }
        ActivityScenario.launch<WeldeRenActivity>(started!!).use { scenario ->
            var texts = emptyList<String>()
            // The login decision is shown once its message text appears.
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; app.getString(R.string.decisionPageMessage) in texts }
            assertTrue(texts.toString(), app.getString(R.string.withoutLoginNotAvailableMessage) in texts)
            scenario.onActivity {
                assertEquals(app.getString(R.string.profileButtonLogin), it.findViewById<Toolbar>(R.id.rootToolbar).title)
                // The host names the login decision as its current step.
                assertEquals("login_decision_fragment", it.currentStep)
            }
        }
    }

    /** The picker's months count from zero; the day set there becomes the offer's first day of validity. */
    @Test
    fun theDayChosenInThePickerBecomesTheFirstDayOfValidity() {
        // Signed in, so the configuration step opens without the login decision.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.BC)).use { scenario ->
            click(scenario, "BahnCard 25")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, app.getString(R.string.today))
            // Uses the device's default zone, as the picker does.
            val tomorrow = LocalDate.now().plusDays(1)
            scenario.onActivity {
                val dialog = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
                // DatePicker months count from zero, so March is passed as 2.
                dialog.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = texts(root(it.window.decorView)) }; app.getString(R.string.tomorrow) in texts }
            // The label moves from today to tomorrow, so today's label must also be gone.
            assertTrue(texts.toString(), app.getString(R.string.tomorrow) in texts && app.getString(R.string.today) !in texts)
        }
    }

    /**
     * Waits for a node with exactly that text, then clicks the nearest ancestor that has an
     * OnClick action.
     */
    private fun <A : android.app.Activity> click(scenario: ActivityScenario<A>, text: String) {
        var node: SemanticsNode? = null
        awaitUntil { scenario.onActivity { node = find(root(it.window.decorView), text) }; node != null }
        // action!! fails if the click action carries no function.
        scenario.onActivity { clickable(node!!).config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /**
     * Gives up silently after 20 seconds, so callers assert afterwards to report a timeout.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock on by 50 ms and then sleeps 20 ms so
            // background threads can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The semantics of the shown Compose content under [view] (the visible fragment's), laid out as a frame would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root(view: View): SemanticsNode? = when {
        // Views not shown are skipped, so only the visible fragment's Compose content is searched.
        !view.isShown -> null
        // Measures and lays out first, so the semantics match what a frame would show.
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        // The first Compose root found depth-first among the children wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Depth-first, parents before children; only a whole-text match counts.
     */
    private fun find(node: SemanticsNode?, text: String): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } -> node
        else -> node.children.firstNotNullOfOrNull { find(it, text) }
    }

    /**
     * Walks up toward the root; parent!! throws at the root when no node on the way can be
     * clicked.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    /**
     * Collects the texts of the node and all its descendants, parents before children; a null node
     * gives an empty list.
     */
    private fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
