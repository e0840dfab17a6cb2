/*
 * Adds a credit card from the profile's payment methods list and checks that the list, or the
 * guest booking's payment row, then shows it. Every path starts at the list's add row, waits for
 * the card form fragment's web view to load an https page, and drives the JsBridge itself: it
 * reports the page as loaded, taps confirm, waits for "window.submitForm()", posts the card to the
 * check endpoint with OkHttp and hands the JSON answer to checkSuccess. A single StubServer serves
 * all three tests, and the helpers wait by polling while idling Robolectric's main looper.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import payment.ui.PaymentAddUiModel
import payment.ui.PaymentUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.ComposeNodes
import testing.CustomerSignIn
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import com.google.android.material.textfield.TextInputLayout
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import testing.UserTap

/**
 * Adding a credit card from the profile's payment methods: the add entry opens the card form, whose web view loads
 * the server's card form page signed with the server's card check parameters. Robolectric's web view runs no script,
 * so this test is the page's script: it reports the loaded page, sends the typed card to the page's card check and
 * hands the answer to the app's bridge; the app saves the card, and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreditCardAddTest {

    companion object {
        /**
         * One stub server for the whole class, so the tests share whatever state it keeps between
         * them.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The app reads its base URL from this system property, so it has to be set before any
            // activity is launched.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so that later test classes do not pick up the URL of a server that is
            // already stopped.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun addEntryOfTheListSavesACheckedCreditCard() {
        // The intent comes from the profile tile, so the list opens the way the tile starts it,
        // and use closes the activity afterwards.
        ActivityScenario.launch<RenrevelActivity>(openPaymentMethods()).use { scenario ->
            addCard(scenario)

            var cards = emptyList<String>()
            waitFor {
                scenario.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                    // Spaces are removed from the card text so a grouped card number can be
                    // matched by its last digits with endsWith.
                    cards = (list?.adapter as? ZahlungsmittelAdapter)?.items.orEmpty().filterIsInstance<PaymentUiModel>()
                        .filter { it.paymentType == Renrevel.Type.CREDITCARD }.map { it.paymentInfoText.replace(" ", "") }
                }
                // The new card shows up only after the save reaches the server and the list
                // refreshes, so this polls rather than checks once.
                cards.any { it.endsWith("1111") }
            }
            // The list must still show the card ending in 4242 next to the new one; the list's
            // contents are the failure message.
            assertTrue(cards.toString(), cards.any { it.endsWith("1111") } && cards.any { it.endsWith("4242") })
        }
    }

    /** The CVC help stops the card form; back on it, the form signs and loads its page again. */
    @Test
    fun cardFormLoadsAgainAfterTheCvcHelp() {
        ActivityScenario.launch<RenrevelActivity>(openPaymentMethods()).use { scenario ->
            clickAddCreditCard(scenario)
            // This first web view is kept so the reloaded form can later be told apart from it by
            // identity.
            val first = waitForForm(scenario)
            (shadowOf(first).getJavascriptInterface("htmlout") as AddCreditCardFragment.JsBridge).pageLoadFinished()
            var help: View? = null
            waitFor {
                scenario.onActivity { help = it.findViewById(R.id.cvcHelp) }
                help?.isShown == true
            }
            help!!.performClick()
            var tags = emptyList<String>()
            // The CVC help is a Compose screen in the "creditCardCvc" fragment, so it is found
            // through test tags in its unmerged semantics tree and not by view id.
            waitFor {
                scenario.onActivity { activity ->
                    val root = (activity.supportFragmentManager.findFragmentByTag("creditCardCvc")?.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest
                    tags = root?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
                }
                "TEST_TAG_CREDITCARDCVC_FINDHEADLINE" in tags
            }
            assertTrue(tags.toString(), "TEST_TAG_CREDITCARDCVC_FINDHEADLINE" in tags)
            // Back from the help has to bring the card form back, and the form then signs and
            // loads its page again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Passing the first web view makes the wait accept only a new instance, so a form that
            // was merely kept is not enough.
            val second = waitForForm(scenario, first)
            assertEquals("/mob/kreditkartenformular", shadowOf(second).lastLoadedUrl?.let { Uri.parse(it).path })
        }
    }

    /**
     * A guest booking without login chooses the payment on the purchase: the methods' list adds a card through the
     * card form (its check parameters come without a sign-in), and the purchase is booked with that card.
     */
    @Test
    fun aGuestAddsACardOnThePurchaseAndBuysWithIt() {
        server.acceptPayments()
        var booking: Intent? = null
        // The shop is clicked through by visible texts, and Robolectric records the booking
        // activity that it starts.
        ActivityScenario.launch<KatalogActivity>(KatalogActivity.createIntent(app, KatalogContract.Cluster.REGIONALEANGEBOTE)).use { shop ->
            ComposeNodes.click(shop, "Länder-Ticket")
            ComposeNodes.click(shop, app.getString(R.string.katalogAngebotAuswaehlen))
            ComposeNodes.click(shop, app.getString(R.string.katalogTortatraAuswahlZurBestellung))
            waitFor { shop.onActivity { booking = shadowOf(it).nextStartedActivity }; booking != null }
        }
        ActivityScenario.launch<WeldeRenActivity>(booking!!).use { scenario ->
            ComposeNodes.click(scenario, app.getString(R.string.withoutLoginAction))
            // The guest form appears only after "without login" is chosen, so the name and email
            // fields are filled once they are shown.
            waitFor { var shown = false; scenario.onActivity { shown = it.findViewById<View>(R.id.firstNameInput)?.isShown == true }; shown }
            scenario.onActivity {
                it.findViewById<TextInputLayout>(R.id.firstNameInput).editText!!.setText("Max")
                it.findViewById<TextInputLayout>(R.id.lastNameInput).editText!!.setText("Gast")
                it.findViewById<TextInputLayout>(R.id.profileDataEmailInput).editText!!.setText("max.gast@example.org")
            }
            var enabled = false
            // The next button is enabled only once the fields validate, so the wait is for that
            // before the tap.
            waitFor { scenario.onActivity { enabled = it.findViewById<Button>(R.id.nextButton).isEnabled }; enabled }
            scenario.onActivity { it.findViewById<Button>(R.id.nextButton).performClick() }
            var payment: TextView? = null
            waitFor { scenario.onActivity { payment = it.findViewById<View>(R.id.ticketkaufRenrevelItem)?.findViewById(R.id.renrevelText) }; payment?.isShown == true }
            UserTap.tap(payment!!)
            var choose: Intent? = null
            // The payment row starts the methods list for a result; that intent is captured and
            // launched in its own scenario.
            scenario.onActivity { choose = shadowOf(it).nextStartedActivityForResult?.intent }
            val result = ActivityScenario.launchActivityForResult<RenrevelActivity>(choose!!).use { methods ->
                addCard(methods)
                var finishing = false
                // After adding the card, the methods list has to finish by itself, and its result
                // carries the chosen card.
                waitFor { methods.onActivity { finishing = it.isFinishing }; finishing }
                assertTrue(finishing)
                methods.result
            }
            // The two scenarios are not linked, so the list's result is handed to the booking
            // activity by hand under the same intent.
            scenario.onActivity { shadowOf(it).receiveResult(choose, result.resultCode, result.resultData) }
            var shown = ""
            waitFor { scenario.onActivity { shown = payment!!.text.toString().replace(" ", "") }; shown.endsWith("1111") }
            assertTrue(shown, shown.endsWith("1111"))
            scenario.onActivity { it.findViewById<View>(R.id.ticketorderBuyButton).performClick() }
            var step: String? = null
            // The step name of the confirmation screen shows that the purchase went through with
            // the added card.
            waitFor { scenario.onActivity { step = it.currentStep }; step == "bestaetigung_fragment" }
            assertEquals("bestaetigung_fragment", step)
        }
    }

    /** Adds the card 4111 1111 1111 1111 on the card form that the add entry of the methods' list opens. */
    private fun addCard(scenario: ActivityScenario<RenrevelActivity>) {
        clickAddCreditCard(scenario)
        val webView = waitForForm(scenario)
        // The form URL's query holds the server's signed check parameters, which checkCard sends
        // back unchanged.
        val formUrl = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/mob/kreditkartenformular", formUrl.path)
        val bridge = shadowOf(webView).getJavascriptInterface("htmlout") as AddCreditCardFragment.JsBridge
        // Plays the page's script reporting that it has loaded, since Robolectric runs no page
        // script; the confirm button is expected to show only after this.
        bridge.pageLoadFinished()
        var confirm: View? = null
        waitFor {
            scenario.onActivity { confirm = it.findViewById(R.id.addCreditCardConfirm) }
            confirm?.isShown == true
        }
        confirm!!.performClick()
        // Confirm asks the page to submit through evaluateJavascript; this is the exact script the
        // test waits for.
        waitFor { shadowOf(webView).lastEvaluatedJavascript == "window.submitForm()" }

        // The expiry year is taken as two digits three years ahead: (y + 3) % 100 padded with
        // %02d, so a result of 1 becomes "01".
        val answer = checkCard(formUrl, "4111 1111 1111 1111", "12", "%02d".format((java.time.Year.now().value + 3) % 100), "737")
        // The check's answer is passed to the bridge on the main thread, as the page's script
        // would pass it.
        scenario.onActivity { bridge.checkSuccess(answer.toString()) }
    }

    /**
     * Flattens the semantics tree depth-first, with each node placed before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Signs in and goes MainActivity -> profile -> payment methods tile; returns the intent the tile starts. */
    private fun openPaymentMethods(): Intent {
        // The sign-in must happen before MainActivity launches so that the profile shows the
        // customer's payment methods.
        CustomerSignIn.signIn(app)
        return ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var more: View? = null
            // The tile can be shown before its click listener is set, so the wait is for both.
            waitFor { scenario.onActivity { more = it.findViewById<View>(R.id.profileRenrevelMore) }; more?.isShown == true && more!!.hasOnClickListeners() }
            more!!.performClick()
            var intent: Intent? = null
            // The intent is read from Robolectric's record of started activities; the MainActivity
            // scenario closes when use returns.
            scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
            intent!!
        }
    }

    private fun clickAddCreditCard(scenario: ActivityScenario<RenrevelActivity>) {
        var add: View? = null
        waitFor {
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                val items = (list.adapter as ZahlungsmittelAdapter).items
                // The add row comes after the direct debits and may lie below the screen.
                list.scrollToPosition(items.indexOfFirst { (it as? PaymentAddUiModel)?.paymentType == Renrevel.Type.CREDITCARD }.coerceAtLeast(0))
                // Only attached children are searched, and they are matched through their adapter
                // position, so the row must be on screen after the scroll.
                add = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                    (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentAddUiModel)?.paymentType == Renrevel.Type.CREDITCARD
                }?.findViewById(R.id.renrevelAddText)
            }
            add != null
        }
        UserTap.tap(add!!)
    }

    /** The card form's web view (another than [old]) once it has loaded the card form page. */
    private fun waitForForm(scenario: ActivityScenario<RenrevelActivity>, old: WebView? = null): WebView {
        var webView: WebView? = null
        waitFor {
            scenario.onActivity { activity ->
                webView = activity.supportFragmentManager.findFragmentByTag("addCreditCard")?.view?.findViewById(R.id.addCreditCardWebView)
            }
            // An https URL means the signed form page is loaded, and the identity check rejects
            // the old web view.
            webView !== old && webView?.let { shadowOf(it).lastLoadedUrl?.startsWith("https://") } == true
        }
        return webView!!
    }

    /** What the card form page's submitForm() does: the page's signed parameters and the typed card to the card check. */
    private fun checkCard(formUrl: Uri, pan: String, month: String, year: String, cvc: String): JSONObject {
        val request = JSONObject()
        // Every query parameter of the form URL goes into the request body unchanged, followed by
        // the typed card fields.
        formUrl.queryParameterNames.forEach { request.put(it, formUrl.getQueryParameter(it)) }
        request.put("cardholder", "Erika Muster").put("cardpan", pan).put("cardexpiremonth", month).put("cardexpireyear", year).put("cardcvc2", cvc)
        // The URL keeps the form path, drops the query and appends "pruefung", so
        // /mob/kreditkartenformular becomes /mob/kreditkartenformular/pruefung.
        val call = OkHttpClient().newCall(
            Request.Builder().url(formUrl.buildUpon().clearQuery().appendPath("pruefung").build().toString())
                .post(request.toString().toRequestBody("application/json".toMediaType())).build()
        )
        // use closes the response after its body has been read as JSON.
        return call.execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * Polls every 20 ms for up to 20 s, idling the main looper so that posted work runs. On a
     * timeout it returns without failing, and the caller's assertion or !! then reports it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
