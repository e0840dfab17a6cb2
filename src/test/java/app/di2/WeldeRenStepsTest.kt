package app.di2

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import backend.StubServer
import com.google.android.material.textfield.TextInputLayout
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import testing.ComposeNodes.texts
import testing.CustomerSignIn
import testing.PersonalDataOverview
import testing.UserTap

/**
 * The booking host's customer-data steps after a shop order: a guest who books without login gives name and e-mail in
 * the guest form before the ticket purchase (the signed-in customer's name form is on TicketkaufTest's path); a card
 * whose basket position asks for a booking parameter (the number of the present BahnCard) gets it in the booking
 * parameters step, which checks it (the number of the card the profile shows passes), before the ticket purchase, and
 * the card's booking sends it to the server, whose order keeps it. A customer without birth date and main address who
 * saves the birth date first is back on the overview, adds the address and goes on through the booking parameters step
 * to buy the card.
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
    fun aGuestGivesNameAndEmailBeforeTheTicketPurchase() {
        ActivityScenario.launch<WeldeRenActivity>(order(KatalogContract.Cluster.REGIONALEANGEBOTE, "Länder-Ticket")).use { scenario ->
            click(scenario, app.getString(R.string.withoutLoginAction))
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

    @Test
    fun aCardFollowingThePresentOneAsksForItsNumberWhichItsOrderKeeps() {
        server.acceptPayments()
        CustomerSignIn.signIn(app)
        // The customer's preferred payment method is the direct debit saved in the profile.
        val component = app.generatedComponent() as AppComponent2
        runBlocking(Dispatchers.IO) {
            component.renrevelService().syncRenrevel()
            component.renrevelService().setPreferredRenrevel(component.renrevelService().renrevelList.first { it is Selbenor })
        }
        ActivityScenario.launch<WeldeRenActivity>(order(KatalogContract.Cluster.BC, "BahnCard 25")).use { scenario ->
            awaitUntil { texts(scenario).any { "Hauptstraße 1" in it } }
            click(scenario, app.getString(R.string.btnNext))
            awaitStep(scenario, "buchungsparameter_fragment")
            var input: TextInputLayout? = null
            awaitUntil { scenario.onActivity { input = it.findViewById(R.id.buchungsParameterTextInputLayout) }; input?.isShown == true }
            val save = { var enabled = true; scenario.onActivity { enabled = it.findViewById<Button>(R.id.buchungsParameterSaveButton).isEnabled }; enabled }
            assertEquals("BahnCard-Nummer", input!!.hint.toString())
            assertEquals(false, save())
            // The number is checked (length and Luhn sum); only a valid one lets the step be saved.
            scenario.onActivity { input!!.editText!!.setText("7081401234567890") }
            awaitUntil { input!!.error != null }
            assertEquals("Keine gültige BahnCard-Nummer" to false, input!!.error.toString() to save())
            // The number of the card that the profile shows (the server's) passes the check.
            val present = runBlocking(Dispatchers.IO) {
                val manager = component.tortaTraManager()
                manager.refreshBahnCards(CallTrigger.MANUAL)
                manager.allBahnCards.single().tortaTraNumber
            }
            scenario.onActivity { input!!.editText!!.setText(present) }
            awaitUntil { save() }
            assertEquals(null, input!!.error)
            scenario.onActivity { it.findViewById<Button>(R.id.buchungsParameterSaveButton).performClick() }
            awaitStep(scenario, "ticketkauf_fragment")
            // Buy books the card; the booking request carries the number, which the server's order keeps.
            buy(scenario)
            awaitStep(scenario, "bestaetigung_fragment")
            assertEquals(mapOf("BAHNCARDNUMMER" to listOf(present)), server.bookingParameters(component.bookingSession().bestaetigung.auftragsnummer))
        }
    }

    @Test
    fun aCardFollowingThePresentOneIsBoughtWithTheBirthDateGivenFirst() {
        server.acceptPayments()
        // The second customer's record has neither birth date nor main address; the company card (preferred) is there.
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        val component = app.generatedComponent() as AppComponent2
        val card = preferCreditCard(app)
        ActivityScenario.launch<WeldeRenActivity>(order(KatalogContract.Cluster.BC, "BahnCard 25")).use { scenario ->
            // The birth date saved from the overview returns to it, which shows the date and keeps Next off without the address.
            click(scenario, app.getString(R.string.accountAddBirthday))
            PersonalDataOverview.giveBirthDate(scenario)
            awaitStep(scenario, "buchung_personal_data_overview_fragment")
            awaitUntil { texts(scenario).any { "12.05.1990" in it } }
            assertEquals(null, PersonalDataOverview.next(scenario))
            PersonalDataOverview.giveMainAddress(scenario)
            // With both, Next asks for the number of the present card before the purchase, whose Buy books the card.
            click(scenario, app.getString(R.string.btnNext))
            awaitStep(scenario, "buchungsparameter_fragment")
            var input: TextInputLayout? = null
            awaitUntil { scenario.onActivity { input = it.findViewById(R.id.buchungsParameterTextInputLayout) }; input?.isShown == true }
            scenario.onActivity { input!!.editText!!.setText("7081401234567896") }
            var save: Button? = null
            awaitUntil { scenario.onActivity { save = it.findViewById<Button>(R.id.buchungsParameterSaveButton)?.takeIf { button -> button.isEnabled } }; save != null }
            scenario.onActivity { save!!.performClick() }
            awaitStep(scenario, "ticketkauf_fragment")
            val payment = "${card.cardType.name} ${card.truncatedPan}"
            var chosen: String? = null
            awaitUntil { scenario.onActivity { chosen = it.findViewById<View>(R.id.ticketkaufRenrevelItem)?.findViewById<TextView>(R.id.renrevelText)?.text?.toString() }; chosen == payment }
            buy(scenario)
            awaitStep(scenario, "bestaetigung_fragment")
        }
        val bestaetigung = component.bookingSession().bestaetigung
        assertEquals(listOf("BahnCard 25", "Max Beispiel"), listOf(bestaetigung.produkt?.anzeigeName, bestaetigung.reisender))
        assertEquals(mapOf("BAHNCARDNUMMER" to listOf("7081401234567896")), server.bookingParameters(bestaetigung.auftragsnummer))
    }

    /** Orders [offer] of the shop's [cluster] in its first class offered and answers the booking host's start intent. */
    private fun order(cluster: KatalogContract.Cluster, offer: String): Intent {
        var started: Intent? = null
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, cluster)).use { scenario ->
            click(scenario, offer)
            click(scenario, app.getString(if (cluster == KatalogContract.Cluster.BC) R.string.katalogTortatraAuswaehlen else R.string.katalogAngebotAuswaehlen))
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        }
        return started!!
    }

    /** Taps Buy once the purchase shows a payment method and Buy is enabled and stands still. */
    private fun buy(scenario: ActivityScenario<WeldeRenActivity>) {
        val missing = app.getString(R.string.ticketkaufRenrevelMissing)
        var buy: View? = null
        var at: List<Int>? = null
        awaitUntil("Buy enabled and standing still, the payment method shown") {
            scenario.onActivity {
                val payment = it.findViewById<View>(R.id.ticketkaufRenrevelItem)?.findViewById<TextView>(R.id.renrevelText)?.text?.toString()
                buy = it.findViewById<View>(R.id.ticketorderBuyButton)?.takeIf { b -> b.isShown && b.isEnabled && !payment.isNullOrEmpty() && payment != missing }
            }
            val now = buy?.let { IntArray(2).also(it::getLocationInWindow).toList() }
            (now != null && now == at).also { at = now }
        }
        UserTap.tap(buy!!)
    }

    private fun awaitStep(scenario: ActivityScenario<WeldeRenActivity>, step: String) {
        var current: String? = null
        awaitUntil { scenario.onActivity { current = it.currentStep }; current == step }
        assertEquals(step, current)
    }
}
