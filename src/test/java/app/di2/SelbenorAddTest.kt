package app.di2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import app.payment.RenrevelService
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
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
import result.Success
import testing.CustomerSignIn
import testing.UserTap

/**
 * Adding a direct debit from the profile's payment methods: with the customer's old debit deleted, the list's add
 * entry fetches the mandate text and, the customer's record being complete, opens the SEPA form; the IBAN's bank comes
 * from the replacement server, and the saved debit appears in the list.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SelbenorAddTest {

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
    fun addEntryOfTheListSavesADirectDebit() {
        CustomerSignIn.signIn(app)
        deleteDirectDebits()
        ActivityScenario.launch<RenrevelActivity>(openList()).use { scenario ->
            val iban = openForm(scenario)
            scenario.onActivity { setText(iban, "DE89 3704 0044 0532 0130 00") }
            // The bank of the IBAN is looked up at the server and shown under the field.
            waitForNode(scenario) { nodes -> nodes.firstOrNull { node -> texts(node).any { it.contains("Commerzbank") } } }
            val mandate = waitForNode(scenario) { nodes -> nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "SepaMandatSwitch" } }
            scenario.onActivity { clickable(mandate).config[SemanticsActions.OnClick].action!!.invoke() }
            val save = waitForNode(scenario) { nodes ->
                nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "primaryButton" && clickable(it).config.getOrNull(SemanticsProperties.Disabled) == null }
            }
            scenario.onActivity { clickable(save).config[SemanticsActions.OnClick].action!!.invoke() }

            var debits = emptyList<String>()
            waitFor {
                scenario.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                    debits = (list?.adapter as? ZahlungsmittelAdapter)?.items.orEmpty().filterIsInstance<PaymentUiModel>()
                        .filter { it.paymentType == Renrevel.Type.SELBENOR }.map { it.paymentInfoText.replace(" ", "") }
                }
                debits.any { it.endsWith("3000") }
            }
            assertEquals(1, debits.size)
            assertTrue(debits.toString(), debits.single().endsWith("3000"))
        }
    }

    /** A mistyped IBAN that the bank lookup marked stays marked when the check after the input pause runs. */
    @Test
    fun aWrongIbanStaysMarkedAfterTheInputPause() {
        CustomerSignIn.signIn(app)
        deleteDirectDebits()
        ActivityScenario.launch<RenrevelActivity>(openList()).use { scenario ->
            val iban = openForm(scenario)
            scenario.onActivity { setText(iban, "DE89 3704 0044 0532 0130 01") }
            val error = app.getString(R.string.ibanValidationError)
            // The bank lookup at the server marks the IBAN; the form's own check after the input pause keeps the mark.
            waitForNode(scenario) { nodes -> nodes.firstOrNull { error in texts(it) } }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            waitForNode(scenario) { nodes -> nodes.firstOrNull { error in texts(it) } }
        }
    }

    /** The list offers adding a direct debit only while the customer has none. */
    private fun deleteDirectDebits() {
        val service = (app.generatedComponent() as AppComponent2).renrevelService()
        background {
            ((service.syncRenrevel() as Success<*>).value as List<*>).filterIsInstance<Selbenor>().forEach { old ->
                assertTrue(service.deleteRenrevel(RenrevelService.DeleteRenrevelParams(old.renrevelId!!)) is Success<*>)
            }
        }
    }

    /** The intent with which the profile's payment methods entry opens their list. */
    private fun openList(): Intent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        scenario.onActivity {
            it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
        }
        var more: View? = null
        waitFor { scenario.onActivity { more = it.findViewById<View>(R.id.profileRenrevelMore) }; more?.isShown == true && more!!.hasOnClickListeners() }
        more!!.performClick()
        var intent: Intent? = null
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        intent!!
    }

    /**
     * Taps the list's entry for adding a direct debit and returns the IBAN field of the form it opens. The list refreshes
     * when the server's answer arrives, and a tap that a refresh swallowed is repeated after a pause, as a user would.
     */
    private fun openForm(scenario: ActivityScenario<RenrevelActivity>): SemanticsNode {
        var iban: SemanticsNode? = null
        var lastTap = 0L
        waitFor {
            var add: View? = null
            scenario.onActivity { activity ->
                iban = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "IbanEingabe" }
                val list = activity.findViewById<RecyclerView>(R.id.paymentList) ?: return@onActivity
                val items = (list.adapter as ZahlungsmittelAdapter).items
                add = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                    (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentAddUiModel)?.paymentType == Renrevel.Type.SELBENOR
                }?.findViewById(R.id.renrevelAddText)
            }
            if (iban == null && add != null && System.currentTimeMillis() - lastTap > 4_000 && UserTap.tap(add!!)) {
                lastTap = System.currentTimeMillis()
            }
            iban != null
        }
        return iban ?: throw AssertionError("the add entry did not open the direct debit form")
    }

    /** Runs off the main thread: the payment methods are stored in the app database. */
    private fun <T> background(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().run {
        try {
            submit<T> { block() }.get()
        } finally {
            shutdown()
        }
    }

    private fun setText(node: SemanticsNode, text: String) {
        val field = all(node).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun waitForNode(scenario: ActivityScenario<RenrevelActivity>, find: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode {
        var found: SemanticsNode? = null
        var seen = emptyList<String>()
        for (i in 0 until 600) {
            scenario.onActivity { activity ->
                val nodes = nodes(activity)
                seen = nodes.flatMap { texts(it) }
                found = find(nodes)
            }
            found?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not shown: $seen")
    }

    private fun nodes(activity: RenrevelActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag("addSepaSelbenor")?.view as? ViewGroup ?: return emptyList()
        val root = (form.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else all(node).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: clickable(node.parent!!)

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
