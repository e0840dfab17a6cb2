package ui.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The other forms the fragments declare their binding with; all end in [viewBinding]: the binding is made from the
 * fragment's view on first use and dropped with the view.
 */

/** Binds through the binding class's static bind(View). */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    viewBinding({ view -> bindView(T::class.java, view) })

inline fun <reified T : ViewBinding> Fragment.viewBindingLazy(): ReadOnlyProperty<Fragment, T> = viewBinding<T>()

/** [create] makes the binding (from requireView()), [lifecycleOwner] names the lifecycle that ends it. */
fun <T : ViewBinding> Fragment.viewBindingLazy(
    create: () -> T,
    lifecycleOwner: () -> LifecycleOwner,
): ReadOnlyProperty<Fragment, T> = viewBinding({ create() }, { lifecycleOwner() })

/** The same with the fragment passed first. */
@JvmName("viewBindingLazyOf")
fun <T : ViewBinding> viewBindingLazy(
    fragment: Fragment,
    create: () -> T,
    lifecycleOwner: () -> LifecycleOwner,
): ReadOnlyProperty<Fragment, T> = fragment.viewBindingLazy(create, lifecycleOwner)

fun <T : ViewBinding> bindView(bindingClass: Class<T>, view: View): T =
    bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
