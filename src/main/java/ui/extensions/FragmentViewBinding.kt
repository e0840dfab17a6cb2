package ui.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound from the fragment's view on first use and dropped when the
 * view's lifecycle (or the one [lifecycleOwnerProducer] names) is destroyed, so a recreated view
 * gets a fresh binding.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    bindingInflater: (View) -> T,
    lifecycleOwnerProducer: (Fragment) -> LifecycleOwner = { it.viewLifecycleOwner },
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingProperty(bindingInflater, lifecycleOwnerProducer)

private class FragmentViewBindingProperty<T : ViewBinding>(
    private val bindingInflater: (View) -> T,
    private val lifecycleOwnerProducer: (Fragment) -> LifecycleOwner,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val newBinding = bindingInflater(thisRef.requireView())
        lifecycleOwnerProducer(thisRef).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = newBinding
        return newBinding
    }
}

/**
 * Lets the user swipe between the pager's pages.
 */
fun ViewPager2.enableSwipe() {
    isUserInputEnabled = true
}

/**
 * Keeps the pager on its page against swipes; pages then change only in code or through tabs.
 */
fun ViewPager2.disableSwipe() {
    isUserInputEnabled = false
}
