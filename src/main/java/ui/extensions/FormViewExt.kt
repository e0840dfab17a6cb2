package ui.extensions

import android.view.View
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/** Call names of the address screens (feature.personaldata.view.address, app.profile.ui.ProfileFormBinder). */
fun View.invisible() = makeInvisible()

/** VISIBLE when [visible], else [otherwise]. */
fun visibilityOf(visible: Boolean, otherwise: Int = View.GONE): Int = visible.toVisibility(otherwise)

/** Shows the string [msgRes] as the field's error. */
fun TextInputLayout.showError(@StringRes msgRes: Int) = setErrorResource(msgRes)

/** Reads the click action of the button to accessibility services as [labelRes]. */
fun ImageButton.setAccessibilityLabel(@StringRes labelRes: Int) {
    val label = context.getString(labelRes)
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label))
        }
    })
}
