package testing

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Instrumentation
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ActivityScenario
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.ComposeNodes.awaitUntil
import testing.ComposeNodes.click
import testing.ComposeNodes.texts

/**
 * The booking host's personal-data overview as the customer completes it: the main address and the birth date; the
 * address form that its row and the purchase's billing address row start.
 */
object PersonalDataOverview {

    /** The overview's address row opens the address form; the main address saved there is shown on the overview. */
    fun giveMainAddress(scenario: ActivityScenario<WeldeRenActivity>) {
        var row = ""
        scenario.onActivity { row = it.getString(R.string.accountAddOfficialAddress) }
        click(scenario, row)
        val form = startedAddressForm(scenario)
        val result = saveAddressForm(form, mapOf(R.id.streetEditText to "Hauptstraße 5", R.id.zipCodeEditText to "10115", R.id.cityEditText to "Berlin"))
        scenario.onActivity { shadowOf(it).receiveResult(form, result.resultCode, result.resultData) }
        awaitUntil { texts(scenario).any { "Hauptstraße 5" in it } }
    }

    /** The address form that a row of the booking host started for its result, once started. */
    fun startedAddressForm(scenario: ActivityScenario<WeldeRenActivity>): Intent {
        var form: Intent? = null
        awaitUntil("the address form started by the row") {
            scenario.onActivity {
                form = generateSequence { shadowOf(it).nextStartedActivityForResult }.map { started -> started.intent }
                    .firstOrNull { started -> started.component?.className == PersonalDataActivity::class.java.name }
            }
            form != null
        }
        return form!!
    }

    /**
     * Fills the address [form]'s [fields] once it shows them all ([check] looks at the form then), taps its Save once
     * enabled and returns the form's result.
     */
    fun saveAddressForm(form: Intent, fields: Map<Int, String>, check: (Activity) -> Unit = {}): Instrumentation.ActivityResult =
        ActivityScenario.launchActivityForResult<Activity>(form).use { address ->
            var save: View? = null
            awaitUntil("the address form's fields and its Save enabled") {
                address.onActivity {
                    save = null
                    val views = fields.mapKeys { (id, _) -> it.findViewById<TextView>(id) }
                    if (views.keys.all { view -> view?.isShown == true }) {
                        views.forEach { (view, value) -> if (view!!.text.toString() != value) view.text = value }
                        check(it)
                        save = it.findViewById<View>(R.id.primaryButton)?.takeIf { b -> b.isShown && b.isEnabled }
                    }
                }
                save != null
            }
            address.onActivity { save!!.performClick() }
            var finishing = false
            awaitUntil { address.onActivity { finishing = it.isFinishing }; finishing }
            address.result
        }

    /** The booking's birth-date form, once shown: the customer picks 12 May 1990 and saves it. */
    fun giveBirthDate(scenario: ActivityScenario<WeldeRenActivity>) {
        var header: View? = null
        awaitUntil("the birth-date form") {
            scenario.onActivity { header = it.takeIf { it.currentStep == "edit_profile_birthday" }?.findViewById<View>(R.id.header)?.findViewById(R.id.title) }
            header?.isShown == true
        }
        scenario.onActivity {
            header!!.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(1990, 4, 12)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
        }
        var save: View? = null
        awaitUntil { scenario.onActivity { save = it.findViewById<View>(R.id.actionButton)?.takeIf { button -> button.isEnabled } }; save != null }
        scenario.onActivity { save!!.performClick() }
    }

    /** The overview's Next as a user can tap it: null while it is off. */
    fun next(scenario: ActivityScenario<WeldeRenActivity>): SemanticsNode? {
        var next: SemanticsNode? = null
        scenario.onActivity { next = ComposeNodes.find(ComposeNodes.root(it.window.decorView)) { text -> text == it.getString(R.string.btnNext) }?.let(ComposeNodes::clickable) }
        return next
    }
}
