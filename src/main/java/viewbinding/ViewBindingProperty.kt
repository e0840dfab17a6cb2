package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ui.extensions.viewBinding as fragmentViewBinding

/**
 * A fragment's view binding as a delegate: made on first use after the view exists and dropped when
 * the lifecycle the fragment names ends (ui.extensions.viewBinding does the work).
 */
interface ViewBindingProperty<in F : Fragment, out T : ViewBinding> : ReadOnlyProperty<F, T>

/** [create] makes the binding from the fragment (after onCreateView), [lifecycleOwner] names the lifecycle that ends it. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    create: (F) -> T,
    lifecycleOwner: (F) -> LifecycleOwner,
): ViewBindingProperty<F, T> {
    val fragment = this
    val delegate = fragmentViewBinding({ create(fragment) }, { lifecycleOwner(fragment) })
    return object : ViewBindingProperty<F, T> {
        override fun getValue(thisRef: F, property: KProperty<*>): T = delegate.getValue(thisRef, property)
    }
}

/** Binds the fragment's view with [bind] (a binding class's static bind(View)); dropped with the view. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T): ViewBindingProperty<F, T> =
    viewBinding({ fragment -> bind(fragment.requireView()) }, { fragment -> fragment.viewLifecycleOwner })
