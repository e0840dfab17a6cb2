package app.di2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.booking.details.TicketkaufFragment
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.feature.velbefen.view.VelbeFenActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import db.vendo.android.vendigator.view.paymentoptions.RenrevelListFragment
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import payment.ui.PaymentUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.ComposeNodes
import testing.ConnectionBooking
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click
import testing.ComposeNodes.texts
import testing.CustomerSignIn
import testing.PersonalDataOverview
import testing.UserTap

/**
 * The booking from the profile's card shop: an offer ordered, the personal-data overview's name row opens the name form,
 * whose saving returns to the overview, whose Next goes on to the ticket purchase; it shows the basket's offer, its total
 * price, the traveller and the payment method chosen from its payment row, and "buy" books the basket at the replacement
 * server and the booking host goes on to the confirmation, whose cross-sell card opens the partner offers (VelbeFenActivity)
 * and whose Done opens the profile, which lists the booked card. A card that asks for its holder's main address and birth
 * date is bought once the overview has both; the bonus row collects on the booking; the billing address given is shown,
 * kept in the profile, and shown again by the next purchase.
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
    fun anOrderFromTheCardShopIsBookedWithTheNameGivenOnTheWay() {
        // The server's billing takes the payment (it refuses every payment otherwise).
        server.acceptPayments()
        CustomerSignIn.signIn(app)
        // Without a preferred payment method (the member's journey of this class prefers the direct debit).
        runBlocking(Dispatchers.IO) { (app.generatedComponent() as AppComponent2).renrevelService().resetPreferredSeltatia() }
        val booking = orderFromCardShop()
        var profile: Intent? = null
        ActivityScenario.launch<WeldeRenActivity>(booking).use { scenario ->
            // The overview's birthday row opens the birthday form over it: Back returns to the overview, the booking kept.
            click(scenario) { "15.03.1984" in it }
            awaitStep(scenario, "edit_profile_birthday")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            awaitStep(scenario, "buchung_personal_data_overview_fragment")
            click(scenario) { "Erika Muster" in it }
            awaitStep(scenario, "edit_profile_name")
            var firstName: String? = null
            awaitUntil { scenario.onActivity { firstName = it.findViewById<TextInputLayout>(R.id.firstNameInput).editText?.text?.toString() }; firstName == "Erika" }
            scenario.onActivity { it.findViewById<TextInputLayout>(R.id.lastNameInput).editText!!.setText("Mustermann") }
            var enabled = false
            awaitUntil { scenario.onActivity { enabled = it.findViewById<Button>(R.id.nextButton).isEnabled }; enabled }
            scenario.onActivity { it.findViewById<Button>(R.id.nextButton).performClick() }
            // Saved, the form returns to the overview, which shows the new name; its Next goes on to the purchase.
            awaitStep(scenario, "buchung_personal_data_overview_fragment")
            awaitUntil { texts(scenario).any { "Erika Mustermann" in it } }
            click(scenario, app.getString(R.string.btnNext))

            awaitStep(scenario, TicketkaufFragment.TAG)
            var texts = emptyList<String>()
            // No payment method is preferred: the purchase asks for one, and its row opens the customer's methods, where
            // the card's row opens its details, which choose it.
            val missing = app.getString(R.string.ticketkaufRenrevelMissing)
            var payment: TextView? = null
            awaitUntil { scenario.onActivity { payment = it.findViewById<View>(R.id.ticketkaufRenrevelItem).findViewById(R.id.renrevelText) }; payment?.text?.toString() == missing }
            UserTap.tap(payment!!)
            var choose: Intent? = null
            scenario.onActivity { choose = shadowOf(it).nextStartedActivityForResult?.intent }
            ActivityScenario.launch<RenrevelActivity>(choose!!).use { methods ->
                var card: View? = null
                // The list shows the stored methods at once and again after its sync with the server, laying its rows out
                // anew: the card's row is tapped once the list has loaded and is laid out.
                awaitUntil("the card's row in the loaded list") {
                    methods.onActivity { activity ->
                        val loading = (activity.supportFragmentManager.findFragmentByTag("renrevelList") as? RenrevelListFragment)?.viewModel?.jobs?.values?.any { it.isActive } != false
                        val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                        val items = (list?.adapter as? ZahlungsmittelAdapter)?.items.orEmpty()
                        card = (0 until (list?.takeUnless { loading || it.isLayoutRequested }?.childCount ?: 0)).map { list.getChildAt(it) }.firstOrNull { child ->
                            (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentUiModel)?.paymentType == Renrevel.Type.CREDITCARD
                        }?.findViewById(R.id.renrevelText)
                    }
                    card != null
                }
                UserTap.tap(card!!)
                // The card's details, once shown, offer it for the booking.
                var select: View? = null
                awaitUntil {
                    methods.onActivity { activity ->
                        val number = activity.findViewById<TextView>(R.id.renrevelDetailTruncatedPanIban)?.text?.toString().orEmpty()
                        select = activity.findViewById<View>(R.id.renrevelDetailsSelectBtn)?.takeIf { "4242" in number.replace(" ", "") }
                    }
                    select?.isShown == true
                }
                UserTap.tap(select!!)
                var finishing = false
                awaitUntil { methods.onActivity { finishing = it.isFinishing }; finishing }
                assertTrue(finishing)
            }
            scenario.onActivity { shadowOf(it).receiveResult(choose, android.app.Activity.RESULT_OK, null) }
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "4242" in it } }
            assertTrue(texts.toString(), "BahnCard 50" in texts && "€505.00" in texts && "Erika Mustermann" in texts)

            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitStep(scenario, "bestaetigung_fragment")
            // The confirmation shows the booked order: its number, the traveller and the card among its positions.
            val number = (app.generatedComponent() as AppComponent2).bookingSession().bestaetigung.auftragsnummer
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { number in it } }
            assertTrue(texts.toString(), "Erika Mustermann" in texts && texts.any { "BahnCard 50" in it })
            // Its cross-sell card opens the partner offers for the booked journey (a card order has none).
            var card: androidx.compose.ui.semantics.SemanticsNode? = null
            awaitUntil {
                scenario.onActivity { card = ComposeNodes.find(ComposeNodes.root(it.findViewById(R.id.crossSellPager))) { text -> text == app.getString(R.string.crossSellForYourJourney) }?.let(ComposeNodes::clickable) }
                card != null
            }
            scenario.onActivity { card!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke() }
            var started: Intent? = null
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            ActivityScenario.launch<VelbeFenActivity>(started!!).use { partners ->
                awaitUntil { "Luggage shipping" in texts(partners) }
                assertTrue(texts(partners).toString(), "Hotel" in texts(partners))
            }
            // Done leaves for the profile tab, which loads the customer's cards.
            scenario.onActivity { it.findViewById<View>(R.id.weltaroDone).performClick() }
            awaitUntil { scenario.onActivity { profile = shadowOf(it).nextStartedActivity }; profile != null }
        }
        // The profile's card pages (one per tab) list the booked card beside the present one, loaded as the profile opens.
        assertTrue(profile!!.getBooleanExtra("loadBahnCards", false))
        ActivityScenario.launch<MainActivity>(profile!!).use { main ->
            val cards = mutableSetOf<String>()
            awaitUntil {
                main.onActivity {
                    val tabs = it.findViewById<TabLayout>(R.id.profileTortaTraPagerTab)
                    tabs?.getTabAt((tabs.selectedTabPosition + 1) % maxOf(tabs.tabCount, 1))?.select()
                    it.findViewById<View>(R.id.profileTortaTraPager)?.let { pager -> cards += viewTexts(pager) }
                }
                "BahnCard 50" in cards
            }
            assertTrue(cards.toString(), "BahnCard 25" in cards)
        }
        val component = app.generatedComponent() as AppComponent2
        val bestaetigung = component.bookingSession().bestaetigung
        assertEquals(listOf("BahnCard 50", "Erika Mustermann"), listOf(bestaetigung.produkt?.anzeigeName, bestaetigung.reisender))
        // A card is no journey: its confirmation names no journey ids, so the account's order adds none to the app's orders.
        // The server keeps the order, and the add-order path loads it by its number and the surname given on the way.
        val manager = component.lornenoReiseManager()
        val orders = runBlocking(Dispatchers.IO) {
            val before = manager.getKundenwuensche().map { it.auftragsnummer }
            manager.tryLoadViaAuftragsnummerWithAuftragFallback(bestaetigung.auftragsnummer, "Mustermann")
            before to manager.getKundenwuensche().filter { it.auftragsnummer == bestaetigung.auftragsnummer }.map { it.angebotsname }
        }
        assertEquals(false to listOf("BahnCard 50"), (bestaetigung.auftragsnummer in orders.first) to orders.second)
    }

    @Test
    fun aMembersJourneyPaidByDirectDebitCollectsBonusPointsAndIsConfirmedWithItsConnection() {
        server.acceptPayments()
        CustomerSignIn.signIn(app)
        // The customer's preferred payment method is the direct debit saved in the profile.
        val component = app.generatedComponent() as AppComponent2
        val renrevelService = component.renrevelService()
        runBlocking(Dispatchers.IO) {
            renrevelService.syncRenrevel()
            renrevelService.setPreferredRenrevel(renrevelService.renrevelList.first { it is Selbenor })
        }
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Sparpreis" in texts(scenario) }
            click(scenario, "Select")
            awaitUntil { "Buy ticket" in texts(scenario) }
            click(scenario, "Buy ticket")
            awaitStep(scenario, TicketkaufFragment.TAG)
            var texts = emptyList<String>()
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "2051" in it } }
            // The fare collects bonus points: the purchase shows the bonus row with the points it announces, and a member
            // (the customer is one) collects on the account.
            var toggle: android.widget.CompoundButton? = null
            awaitUntil { scenario.onActivity { toggle = it.findViewById(R.id.ticketkaufPelteLinToggle) }; toggle?.isShown == true && toggle!!.isChecked }
            scenario.onActivity { texts = viewTexts(it.findViewById(R.id.ticketkaufPelteLinLayout)) }
            assertTrue(texts.toString(), app.getString(R.string.pelteLinSammelnText) in texts && "80 points" in texts)
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitStep(scenario, "bestaetigung_fragment")
            // The confirmation names the booked journey, Berlin Hbf to Köln Hbf.
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; texts.any { "Köln Hbf" in it } }
            assertTrue(texts.toString(), texts.any { "Berlin Hbf" in it })
        }
        // The order's journey is loaded into the app's orders (mob/auftrag/{n}/lorneno/{id}).
        val number = component.bookingSession().bestaetigung.auftragsnummer
        awaitUntil { runBlocking(Dispatchers.IO) { component.lornenoReiseManager().getKundenwuensche().any { it.auftragsnummer == number } } }
        // The booking request asked the server to collect (on the member's account: no number).
        val collection = com.google.gson.JsonParser.parseString(server.bonusCollection(number)).asJsonObject
        assertTrue(collection.toString(), collection["sammelwunsch"].asBoolean && collection["tortatraNummer"].let { it == null || it.isJsonNull })
    }

    @Test
    fun aCardIsBoughtOnceTheAddressAndTheBirthDateItAsksForAreGiven() {
        server.acceptPayments()
        // The second customer's record has neither birth date nor main address; the company card (preferred) is there.
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        val component = app.generatedComponent() as AppComponent2
        val card = preferCreditCard(app)
        ActivityScenario.launch<WeldeRenActivity>(orderFromCardShop()).use { scenario ->
            // The card asks for its holder's main address and birth date: the overview's Next stays off until both are given;
            // the birth date saved returns to the overview, which shows it.
            PersonalDataOverview.giveMainAddress(scenario)
            assertEquals(null, PersonalDataOverview.next(scenario))
            click(scenario, app.getString(R.string.accountAddBirthday))
            PersonalDataOverview.giveBirthDate(scenario)
            awaitStep(scenario, "buchung_personal_data_overview_fragment")
            awaitUntil { texts(scenario).any { "12.05.1990" in it } }
            click(scenario, app.getString(R.string.btnNext))
            awaitStep(scenario, TicketkaufFragment.TAG)
            var texts = emptyList<String>()
            val payment = "${card.cardType.name} ${card.truncatedPan}"
            awaitUntil { scenario.onActivity { texts = viewTexts(it.window.decorView) }; "€505.00" in texts && payment in texts }
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            awaitStep(scenario, "bestaetigung_fragment")
        }
        assertEquals("Max Beispiel", component.bookingSession().bestaetigung.reisender)
    }

    @Test
    fun theBillingAddressGivenOnThePurchaseIsShownThere() {
        CustomerSignIn.signIn(app)
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Sparpreis" in texts(scenario) }
            click(scenario, "Select")
            awaitUntil { "Buy ticket" in texts(scenario) }
            click(scenario, "Buy ticket")
            awaitStep(scenario, TicketkaufFragment.TAG)
            var row: View? = null
            awaitUntil("the billing address row") {
                scenario.onActivity { row = it.findViewById<View>(R.id.ticketkaufBillingAddress) }
                row?.isShown == true
            }
            UserTap.tap(row!!.findViewById(R.id.ticketkaufAddressText))
            // The row starts the address form for its result; the screens started before (the booking host, a web page) are not it.
            val form = PersonalDataOverview.startedAddressForm(scenario)
            val fields = mapOf(R.id.firstNameEditText to "Erika", R.id.lastNameEditText to "Muster", R.id.streetEditText to "Friedrichstraße 10",
                R.id.zipCodeEditText to "10117", R.id.cityEditText to "Berlin")
            val result = PersonalDataOverview.saveAddressForm(form, fields) {
                // "Save to profile" is on unless the customer turns it off: the address is kept in the profile.
                assertTrue(it.findViewById<android.widget.CompoundButton>(R.id.statusSwitch).isChecked)
            }
            assertEquals(android.app.Activity.RESULT_OK, result.resultCode)
            scenario.onActivity { shadowOf(it).receiveResult(form, result.resultCode, result.resultData) }
            // The purchase shows the billing address entered.
            var text = ""
            awaitUntil { scenario.onActivity { text = it.findViewById<View>(R.id.ticketkaufBillingAddress).findViewById<TextView>(R.id.ticketkaufAddressText).text.toString() }; "Friedrichstraße" in text }
            assertEquals("Erika Muster\nFriedrichstraße 10\n10117 Berlin", text)
        }
        // The server's account keeps it as the profile's billing address.
        val kept = com.google.gson.JsonParser.parseString(server.profileBillingAddress("erika.muster@example.org")).asJsonObject
        assertEquals(listOf("Erika", "Muster", "Friedrichstraße 10", "10117", "Berlin"),
            listOf("vorname", "nachname", "strasse", "plz", "ort").map { kept[it].asString })
        // Signed in again, the next purchase shows the profile's billing address from the account.
        CustomerSignIn.signIn(app)
        ActivityScenario.launch<WeldeRenActivity>(ConnectionBooking.bookFirstConnection()).use { scenario ->
            awaitUntil { "Sparpreis" in texts(scenario) }
            click(scenario, "Select")
            awaitUntil { "Buy ticket" in texts(scenario) }
            click(scenario, "Buy ticket")
            awaitStep(scenario, TicketkaufFragment.TAG)
            var text = ""
            awaitUntil { scenario.onActivity { text = it.findViewById<View>(R.id.ticketkaufBillingAddress).findViewById<TextView>(R.id.ticketkaufAddressText).text.toString() }; "Friedrichstraße" in text }
            assertEquals("Erika Muster\nFriedrichstraße 10\n10117 Berlin", text)
        }
    }

    /** From the profile's card shop, the signed-in customer orders a first-class BahnCard 50: the intent of the booking it starts. */
    private fun orderFromCardShop(): Intent {
        val shop: Intent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            var button: View? = null
            awaitUntil {
                scenario.onActivity {
                    val tabs = it.findViewById<TabLayout>(R.id.profileTortaTraPagerTab)
                    tabs.getTabAt(tabs.tabCount - 1)?.select()
                    button = it.findViewById(R.id.profileTortaTraShopButton)
                }
                button?.isShown == true
            }
            button!!.performClick()
            var started: Intent? = null
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            started!!
        }
        var booking: Intent? = null
        ActivityScenario.launch<KatalogActivity>(shop).use { scenario ->
            // The shop's toolbar names the shop (its cluster's title), not the app.
            scenario.onActivity { assertEquals(app.getString(R.string.katalogBancardAuswahlTitle), it.findViewById<Toolbar>(R.id.rootToolbar).title?.toString()) }
            click(scenario, "BahnCard 50")
            click(scenario, app.getString(R.string.katalogTortatraAuswaehlen))
            click(scenario, "1st class, ")
            click(scenario, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            awaitUntil { scenario.onActivity { booking = shadowOf(it).nextStartedActivity }; booking != null }
        }
        return booking!!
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
