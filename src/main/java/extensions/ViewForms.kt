package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import ui.extensions.setOnDebouncedClickListener
import ui.extensions.viewBinding as uiViewBinding
import ui.extensions.viewBindingLazy as uiViewBindingLazy

/** The debounced click listener and the view-binding delegate of ui.extensions under the names the booking screens import. */
fun View.setDebouncedClickListener(action: () -> Unit) = setOnDebouncedClickListener(action = action)

fun <T : ViewBinding> Fragment.viewBindingLazy(
    create: () -> T,
    lifecycleOwner: () -> LifecycleOwner,
): ReadOnlyProperty<Fragment, T> = uiViewBindingLazy(create, lifecycleOwner)

/** The view-binding delegate of ui.extensions with its lifecycle-owner argument. */
fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> T,
    lifecycleOwner: (Fragment) -> LifecycleOwner,
): ReadOnlyProperty<Fragment, T> = uiViewBinding(bind, lifecycleOwner)

/** View.VISIBLE for true, View.GONE for false. */
fun Boolean.visibilityOf(): Int = if (this) View.VISIBLE else View.GONE
