/*
 * Picks a view model factory: the default factory of FragmentViewModelLazyKt.a(owner) when that
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory, so
 * an owner without defaults still gets one.
 */
package app.hilt.callback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (FragmentViewModelLazyKt.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
