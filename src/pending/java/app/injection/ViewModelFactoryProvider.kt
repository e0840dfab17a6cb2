/*
 * Chooses the view model factory. It takes the default factory of the owner that
 * FragmentViewModelLazyKt.a returns for lazy when that owner has one, and otherwise falls back to
 * the fragment's own default factory. Unlike CreationExtrasProvider, no producer can override the
 * choice.
 */
package app.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.a(lazy) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
