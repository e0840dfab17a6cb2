/*
 * Thin forwarding layer: each function calls one ui.extensions helper, renamed by import alias, so
 * the behaviour lives in those helpers.
 */
package extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import kotlin.properties.ReadOnlyProperty
import ui.tooltip.Tooltip
import ui.extensions.clearError as uiClearError
import ui.extensions.setVisibilityAll
import ui.extensions.showError as uiShowError
import ui.extensions.showKeyboard as uiShowKeyboard
import ui.extensions.showTooltipRes
import ui.extensions.viewBinding as uiViewBinding

/** The input-field, visibility, tooltip and view-binding helpers of ui.extensions under the names the voucher step imports. */
fun TextInputLayout.clearError() = uiClearError()

fun TextInputLayout.showError(@StringRes msgRes: Int) = uiShowError(msgRes)

fun View.showKeyboard() = uiShowKeyboard()

/**
 * Takes a string resource id, not text; showTooltipRes resolves it.
 */
fun ImageView.showTooltip(@StringRes text: Int, placement: Tooltip.TooltipPlacement) = showTooltipRes(text, placement)

/**
 * The visibility comes first and the views as varargs, spread unchanged into setVisibilityAll.
 */
fun setVisibility(visibility: Int, vararg views: View) = setVisibilityAll(visibility, *views)

/**
 * Must be inline so that the reified binding class T can be passed on to
 * ui.extensions.viewBinding.
 */
inline fun <reified T : ViewBinding> Fragment.viewBindingLazy(): ReadOnlyProperty<Fragment, T> = uiViewBinding<T>()
