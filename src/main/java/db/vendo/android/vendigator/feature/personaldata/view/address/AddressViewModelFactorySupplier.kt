/*
 * Picks the ViewModelProvider.Factory for a view model. The lazily resolved owner's default
 * factory is used when the owner offers one; otherwise the given fragment's default factory is
 * used. Each call reads ownerLazy, so the first call resolves it.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AddressViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    public override operator fun invoke() =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
}
