package ui.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import de.hafas.android.db.huawei.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Call forms of a fragment's form (view.invoice.InvoiceProfileAddressFragment). */

/** Shows the string [msgRes] as the error of [layout]. */
fun Fragment.showError(layout: TextInputLayout, @StringRes msgRes: Int) = layout.showError(msgRes)

/** Removes the error of [layout]. */
fun Fragment.clearError(layout: TextInputLayout) = layout.clearError()

/** Hides the soft keyboard that [view]'s window shows. */
fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

/** Shows the info text [textRes] of the field whose end icon [anchor] is. */
fun Fragment.showInfo(anchor: View, @StringRes textRes: Int) {
    AlertDialog.Builder(anchor.context)
        .setMessage(textRes)
        .setPositiveButton(R.string.ok, null)
        .show()
}

/** VISIBLE when true, else GONE. */
fun Boolean.asVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** Sets the string [textRes], or empty text when there is none. */
fun TextView.setTextOrEmpty(@StringRes textRes: Int?) {
    if (textRes != null) setText(textRes) else text = ""
}

/**
 * The fragment's view binding, bound from its view on first use; when the view is destroyed, [onDestroyView] gets
 * the binding and the binding is dropped.
 */
fun <T : ViewBinding> Fragment.viewBindings(
    bind: (View) -> T,
    onDestroyView: T.() -> Unit,
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val newBinding = bind(thisRef.requireView())
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding?.onDestroyView()
                binding = null
            }
        })
        binding = newBinding
        return newBinding
    }
}
