/*
 * Chooses the ViewModelProvider.Factory for a fragment's view models from a lazily resolved store
 * owner.
 */
package app.reisen.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    /**
     * An owner with a default factory supplies that factory; if the owner has none, or its factory
     * is null, the fragment's own default factory is used.
     */
    override operator fun invoke(): ViewModelProvider.Factory = owner.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
