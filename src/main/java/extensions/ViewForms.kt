package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import ui.extensions.setOnDebouncedClickListener
import ui.extensions.viewBindingLazy as uiViewBindingLazy

/** The debounced click listener and the view-binding delegate of ui.extensions under the names the booking screens import. */
fun View.setDebouncedClickListener(action: () -> Unit) = setOnDebouncedClickListener(action = action)

fun <T : ViewBinding> Fragment.viewBindingLazy(
    create: () -> T,
    lifecycleOwner: () -> LifecycleOwner,
): ReadOnlyProperty<Fragment, T> = uiViewBindingLazy(create, lifecycleOwner)
