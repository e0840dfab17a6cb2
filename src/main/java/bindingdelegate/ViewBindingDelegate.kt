package bindingdelegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import ui.extensions.viewBinding as viewBindingFromView

/**
 * A fragment's view binding made by [create] from the fragment on first use and dropped when the lifecycle that
 * [lifecycleOwner] names ends (see ui.extensions.viewBinding, which this form ends in).
 */
fun <T : ViewBinding> Fragment.viewBinding(
    create: (Fragment) -> T,
    lifecycleOwner: (Fragment) -> LifecycleOwner,
): ReadOnlyProperty<Fragment, T> = viewBindingFromView({ create(this) }, lifecycleOwner)
