package db.vendo.android.vendigator.view.paymentoptions

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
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
import org.robolectric.shadows.ShadowDialog
import payment.ui.PaymentUiModel
import paymentlist.ZahlungsmittelAdapter
import testing.CustomerSignIn
import testing.UserTap

/**
 * A company card's extra data: tapping the company credit card in the profile's payment methods opens its extra data
 * (RenrevelZusatzdatenFragment) with the fields the replacement server holds for it; "save" sends them to the server and
 * goes back to the list, and the card shows the saved values when opened again. A value with characters the fields do
 * not take is marked, and the server refuses it with an error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CompanyCardExtraDataTest {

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
    fun companyCardExtraDataAreSavedAtTheServer() {
        ActivityScenario.launch<RenrevelActivity>(paymentMethods()).use { scenario ->
            openExtraData(scenario)
            scenario.onActivity { assertEquals(it.getString(R.string.companyCreditcard), it.title.toString()) }
            assertEquals("4711", value(field(scenario, "1001")))
            assertEquals("K-100", value(field(scenario, "1003")))
            setText(field(scenario, "1010"), "Hamburg")
            waitFor { value(field(scenario, "1010")) == "Hamburg" }
            click(scenario, "saveButton")

            waitForList(scenario)
            openExtraData(scenario)
            waitFor { value(field(scenario, "1010")) == "Hamburg" }
            assertEquals("Hamburg", value(field(scenario, "1010")))
        }
    }

    @Test
    fun refusedValueIsMarkedAndTheServerAnswersAnError() {
        ActivityScenario.launch<RenrevelActivity>(paymentMethods()).use { scenario ->
            openExtraData(scenario)
            setText(field(scenario, "1003"), "K<100>")
            val error = app.getString(R.string.zusatzdatenErrorText)
            waitFor { texts(scenario).contains(error) }
            assertTrue(texts(scenario).contains(error))
            click(scenario, "saveButton")

            var dialog: AlertDialog? = null
            waitFor { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            assertEquals(app.getString(R.string.errorMsgGeneric), dialog!!.findViewById<TextView>(android.R.id.message)?.text.toString())
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            scenario.onActivity { assertEquals(it.getString(R.string.companyCreditcard), it.title.toString()) }
        }
    }

    /** The company's customer's payment methods, opened from the profile tab. */
    private fun paymentMethods(): Intent {
        CustomerSignIn.signIn(app, null, "max.beispiel@example.org", "Fahrkarte2")
        return ActivityScenario.launch(MainActivity::class.java).use { scenario ->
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
    }

    /** Taps the list's company card and waits for its extra data. */
    private fun openExtraData(scenario: ActivityScenario<RenrevelActivity>) {
        var row: View? = null
        // The list refreshes when the server's answer arrives and may show another card in the row meanwhile: until the
        // extra data open, the row is looked up and tapped again.
        waitFor {
            row = null
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.paymentList)
                // Back from the extra data, the list is tapped once their screen has gone.
                if (activity.supportFragmentManager.findFragmentByTag("zusatzdaten")?.isVisible == true) return@onActivity
                val items = (list.adapter as? ZahlungsmittelAdapter)?.items.orEmpty()
                // The card may be below the list's first screen.
                items.indexOfFirst { (it as? PaymentUiModel)?.business == true }.takeIf { it >= 0 }?.let(list::scrollToPosition)
                row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                    (items.getOrNull(list.getChildAdapterPosition(child)) as? PaymentUiModel)?.business == true
                }?.findViewById(R.id.renrevelText)
            }
            row != null && UserTap.tap(row!!) && extraDataOpened(scenario)
        }
        field(scenario, "1001")
    }

    /** Whether the extra data screen took over (its title) within a few seconds. */
    private fun extraDataOpened(scenario: ActivityScenario<RenrevelActivity>): Boolean {
        val deadline = System.currentTimeMillis() + 3_000
        var title = ""
        while (System.currentTimeMillis() < deadline) {
            scenario.onActivity { title = it.title.toString() }
            if (title == app.getString(R.string.companyCreditcard)) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return false
    }

    private fun waitForList(scenario: ActivityScenario<RenrevelActivity>) {
        var title = ""
        waitFor { scenario.onActivity { title = it.title.toString() }; title == app.getString(R.string.renrevelListProfileToolbarText) }
        assertEquals(app.getString(R.string.renrevelListProfileToolbarText), title)
    }

    private fun field(scenario: ActivityScenario<RenrevelActivity>, code: String): SemanticsNode = node(scenario, "zusatzdatenItemPrefix$code")

    private fun value(field: SemanticsNode): String? =
        all(field).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText) }?.text

    private fun setText(field: SemanticsNode, text: String) {
        all(field).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun click(scenario: ActivityScenario<RenrevelActivity>, tag: String) {
        val node = node(scenario, tag)
        val clickable = all(node).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        scenario.onActivity { clickable.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    private fun node(scenario: ActivityScenario<RenrevelActivity>, tag: String): SemanticsNode {
        var found: SemanticsNode? = null
        waitFor {
            scenario.onActivity { activity ->
                val nodes = nodes(activity)
                found = nodes.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.TestTag) == tag }
                // A row below the list's first screen is composed once the list scrolls to it.
                if (found == null) nodes.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f)
            }
            found != null
        }
        return found ?: throw AssertionError("not shown: $tag")
    }

    private fun texts(scenario: ActivityScenario<RenrevelActivity>): List<String> {
        var texts = emptyList<String>()
        scenario.onActivity { activity -> texts = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
        return texts
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: RenrevelActivity): List<SemanticsNode> {
        val view = activity.supportFragmentManager.findFragmentByTag("zusatzdaten")?.view as? ViewGroup ?: return emptyList()
        val root = view.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        // Robolectric draws no frames, in which Compose would measure the list and compose its rows.
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
