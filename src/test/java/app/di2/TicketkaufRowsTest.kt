package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.booking.details.TicketkaufFragment
import backend.StubServer
import com.google.android.material.textfield.TextInputLayout
import app.payment.RenrevelService
import config.ServerConfig
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType
import db.vendo.android.vendigator.domain.model.kunde.payment.Zahlungsart
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.buchung.KonditionenActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click
import testing.ComposeNodes.texts
import testing.ConnectionBooking
import testing.CustomerSignIn
import testing.UserTap

/**
 * A guest's booking of a connection's saver fare, from the app's start to the ticket purchase: the ticket's row opens
 * its conditions, the traveller's row the traveller details, and "buy" with the guest's card books it (as a guest's
 * booking, under the guest's surname) to the confirmation. A signed-in customer who is no bonus member books without
 * collecting bonus points.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TicketkaufRowsTest {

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
    fun theTicketsRowOpensTheConditionsOfTheChosenFare() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            toTheTicketPurchase(scenario)
            scenario.onActivity { it.findViewById<View>(R.id.ticketkaufTortaTraDetails).performClick() }
            var started: Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(KonditionenActivity::class.java.name, started!!.component!!.className)
            // The conditions screen shows those the server offered the saver with, which its basket position carries.
            ActivityScenario.launch<KonditionenActivity>(started!!).use { conditions ->
                var texts = emptyList<String>()
                awaitUntil { conditions.onActivity { texts = viewTexts(it.window.decorView) }; "Zugbindung" in texts }
                assertTrue(texts.toString(), "Sparpreis" in texts && "Stornierung" in texts && "Gilt nur in den gebuchten Zügen." in texts)
                // No empty list above the conditions takes the free height, however tall the screen.
                conditions.onActivity {
                    val content = it.findViewById<View>(R.id.konditionenFragmentContainer)
                    content.measure(View.MeasureSpec.makeMeasureSpec(content.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    assertEquals(0, it.findViewById<View>(R.id.buchungsDetailsKonditionenList).measuredHeight)
                }
            }
        }
    }

    @Test
    fun theTravellersRowOpensTheTravellerDetailsWhoseBackReturnsToThePurchase() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            toTheTicketPurchase(scenario)
            scenario.onActivity { it.findViewById<View>(R.id.ticketkaufWelvovelDetailsContainer).performClick() }
            awaitStep(scenario, "welvovel_fragment")
            // The traveller details name the guest who books.
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "Max Gast" in it } }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            awaitStep(scenario, TicketkaufFragment.TAG)
        }
    }

    /**
     * Within the ticket's row: the offer opens its conditions, its class ("2nd class") the connection's details in that
     * class, whose Back returns to the purchase; the payment row's chevron opens the payment methods.
     */
    @Test
    fun theOfferAndItsClassOpenTheOffersConditionsAndTheConnectionsDetails() {
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            toTheTicketPurchase(scenario)
            scenario.onActivity { it.findViewById<View>(R.id.ticketkaufReiseTicketContainer).performClick() }
            var started: Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(KonditionenActivity::class.java.name, started!!.component!!.className)
            // The payment row's chevron opens the payment method list.
            scenario.onActivity { it.findViewById<View>(R.id.renrevelRightIcon).performClick() }
            started = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(RenrevelActivity::class.java.name, started!!.component!!.className)
            var klasse: TextView? = null
            scenario.onActivity { klasse = it.findViewById(R.id.ticketkaufReiseAngebotKlassePersonenPrice) }
            assertEquals(app.getString(R.string.secondClass), klasse!!.text.toString())
            scenario.onActivity { klasse!!.performClick() }
            awaitStep(scenario, "verbindungsdetails_fragment")
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "Berlin Hbf" in it } }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            awaitStep(scenario, TicketkaufFragment.TAG)
        }
    }

    /**
     * The server's billing refuses the payment (this runs before aGuestsCard..., the class's tests run by name): the error's
     * OK goes back to the connection's offers, loaded anew.
     */
    @Test
    fun aBookingRefusedBeforeItsPaymentGoesBackToTheOffersLoadedAnew() {
        saveGuestCard()
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            toTheTicketPurchase(scenario)
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "1111" in it } }
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            var dialog: AlertDialog? = null
            awaitUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            assertEquals(app.getString(R.string.errorMsgGeneric), dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            awaitStep(scenario, "dallato_fragment")
            awaitUntil { "Sparpreis" in texts(scenario) }
            assertTrue(texts(scenario).toString(), "Select" in texts(scenario))
        }
    }

    @Test
    fun aGuestsCardBooksTheSaverFareToTheConfirmation() {
        // The server's billing takes the payment (it refuses every payment otherwise).
        server.acceptPayments()
        saveGuestCard()
        val component = app.generatedComponent() as AppComponent2
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            toTheTicketPurchase(scenario)
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "1111" in it } }
            // The guest collects on a bonus number: with a wrong one Buy shows the hint, which a right one takes away.
            var hint: View? = null
            val input = { bonus: String -> scenario.onActivity { it.findViewById<TextView>(R.id.ticketkaufPelteLinInput).text = bonus } }
            // The bonus row shows once the bonus status has loaded; its switch is tapped then.
            var toggle: View? = null
            awaitUntil("the bonus row") { scenario.onActivity { toggle = it.findViewById(R.id.ticketkaufPelteLinToggle); hint = it.findViewById(R.id.ticketkaufPelteLinErrorText) }; toggle?.isShown == true }
            UserTap.tap(toggle!!)
            input("12345678901")
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitUntil("the bonus number's hint") { hint!!.isShown }
            input("123456789012")
            awaitUntil("the hint gone") { !hint!!.isShown }
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitStep(scenario, "bestaetigung_fragment")
            val number = component.bookingSession().bestaetigung.auftragsnummer
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { number in it } }
            assertTrue(texts.toString(), "Max Gast" in texts)
            assertEquals("7081123456789012", com.google.gson.JsonParser.parseString(server.bonusCollection(number)).asJsonObject["tortatraNummer"].asString)
            // The server keeps the order under the guest's surname: the add-order path loads it by its number and "Gast".
            val orders = runBlocking(Dispatchers.IO) {
                component.lornenoReiseManager().tryLoadViaAuftragsnummerWithAuftragFallback(number, "Gast")
                component.lornenoReiseManager().getKundenwuensche().map { it.auftragsnummer }
            }
            assertTrue(orders.toString(), number in orders)
        }
    }

    /** Runs after aBookingRefused... (the class's tests run by name): from here on the server takes the payments. */
    @Test
    fun aCustomerWhoIsNoBonusMemberBooksWithoutCollectingPoints() {
        server.acceptPayments()
        // The second customer takes no part in the bonus programme (the server keeps a status for him all the same) and has
        // no main address, which a journey's basket does not ask for.
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        val component = app.generatedComponent() as AppComponent2
        val card = preferCreditCard(app)
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Sparpreis" in texts(scenario) }
            click(scenario, "Select")
            awaitUntil { "Buy ticket" in texts(scenario) }
            click(scenario, "Buy ticket")
            awaitStep(scenario, TicketkaufFragment.TAG)
            // The fare collects: the bonus row shows its points with the switch off and no number field, as for a guest.
            var toggle: android.widget.CompoundButton? = null
            var texts = emptyList<String>()
            awaitUntil {
                scenario.onActivity { toggle = it.findViewById(R.id.ticketkaufPelteLinToggle); texts = viewTexts(it.window.decorView) }
                toggle?.isShown == true && texts.any { it.endsWith(" points") } && "${card.cardType.name} ${card.truncatedPan}" in texts
            }
            scenario.onActivity { assertEquals(false to false, toggle!!.isChecked to it.findViewById<View>(R.id.ticketkaufPelteLinInputRootLayout).isShown) }
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitStep(scenario, "bestaetigung_fragment")
            // The confirmation offers the newsletter: its switch asks, OK sends the subscription under a progress dialog, and
            // once the server has answered and the dialog has closed, the confirmation holds no progress dialog any more.
            var newsletter: View? = null
            var status: TextView? = null
            awaitUntil("the newsletter row with the customer's status") {
                scenario.onActivity { it.findViewById<View>(R.id.weltaroNewsletterKachel)?.let { card -> newsletter = card.findViewById(R.id.switchRowToggle); status = card.findViewById(R.id.switchRowValue) } }
                newsletter?.isShown == true && status!!.text.toString() == app.getString(R.string.statusNoLabel)
            }
            UserTap.tap(newsletter!!)
            var dialog: AlertDialog? = null
            awaitUntil("the newsletter's question") { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            var progress: DialogFragment? = null
            val findProgress = { scenario.onActivity { progress = it.supportFragmentManager.findFragmentByTag("bestaetigung_fragment")!!.childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as DialogFragment? } }
            awaitUntil("the progress dialog") { findProgress(); progress?.dialog?.isShowing == true }
            awaitUntil("the server's answer") { findProgress(); progress?.dialog?.isShowing != true }
            awaitUntil("the pending subscription") { status!!.text.toString() == app.getString(R.string.statusPendingLabel) }
            shadowOf(Looper.getMainLooper()).idle()
            findProgress()
            assertNull(progress)
        }
        // The server received the booking, whose request asked it to collect nothing.
        val collection = server.bonusCollection(component.bookingSession().bestaetigung.auftragsnummer)
            ?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
        assertTrue(collection.toString(), collection != null && !collection["sammelwunsch"].asBoolean)
    }

    /** The guest's card as the purchase's card form keeps it: the current payment method, not saved in a profile. */
    private fun saveGuestCard() = runBlocking(Dispatchers.IO) {
        (app.generatedComponent() as AppComponent2).renrevelService().saveCreditCard(RenrevelService.SaveCreditCardParams(CreditCard(Zahlungsart.CreditCard,
            "guest-card", CreditCardType.VISA, "XXXXXXXXXXXX1111", "9410010000000001111", "Max Gast", 12, 2099, null, true), false, true, false))
    }

    /** The saver fare chosen, "Buy ticket", without login, the guest's name and e-mail: on to the ticket purchase. */
    private fun toTheTicketPurchase(scenario: ActivityScenario<WeldeRenActivity>) {
        awaitUntil { "Sparpreis" in texts(scenario) }
        click(scenario, "Select")
        awaitUntil { "Buy ticket" in texts(scenario) }
        click(scenario, "Buy ticket")
        click(scenario, app.getString(R.string.withoutLoginAction))
        awaitStep(scenario, "edit_profile_guest_booking")
        awaitUntil { var shown = false; scenario.onActivity { shown = it.findViewById<View>(R.id.firstNameInput)?.isShown == true }; shown }
        scenario.onActivity {
            it.findViewById<TextInputLayout>(R.id.firstNameInput).editText!!.setText("Max")
            it.findViewById<TextInputLayout>(R.id.lastNameInput).editText!!.setText("Gast")
            it.findViewById<TextInputLayout>(R.id.profileDataEmailInput).editText!!.setText("max.gast@example.org")
        }
        var enabled = false
        awaitUntil { scenario.onActivity { enabled = it.findViewById<Button>(R.id.nextButton).isEnabled }; enabled }
        scenario.onActivity { it.findViewById<Button>(R.id.nextButton).performClick() }
        awaitStep(scenario, TicketkaufFragment.TAG)
        var texts = emptyList<String>()
        awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; "Sparpreis" in texts }
    }

    private fun awaitStep(scenario: ActivityScenario<WeldeRenActivity>, step: String) {
        var current: String? = null
        awaitUntil { scenario.onActivity { current = it.currentStep }; current == step }
        assertEquals(step, current)
    }

    /** The texts of the shown views under [view]. */
    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
