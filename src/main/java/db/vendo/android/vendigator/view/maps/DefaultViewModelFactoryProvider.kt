/*
 * Supplies the ViewModelProvider.Factory for a view model request, falling back to the fragment's
 * own default factory.
 */
package db.vendo.android.vendigator.view.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) :
    () -> ViewModelProvider.Factory {
    /**
     * Every call resolves the lazy owner. If the owner implements
     * HasDefaultViewModelProviderFactory its factory is used; otherwise the fragment's default
     * factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
