/*
 * Resolves the factory again on each invoke call from the result of a(lazy), so nothing is cached
 * between calls.
 */
package offerdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the owner's default ViewModelProvider.Factory, falling back to the fragment's.
 */
class ViewModelFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.a(lazy)

        // The safe cast yields null when that result does not implement
        // HasDefaultViewModelProviderFactory, which sends control on to the fragment's own
        // factory.
        val defaultViewModelProviderFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }

}
