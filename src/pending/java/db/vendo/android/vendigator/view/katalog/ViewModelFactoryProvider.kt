package db.vendo.android.vendigator.view.katalog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the default ViewModelFactory of the owner if the owner implements HasDefaultViewModelProviderFactory,
 * otherwise the default ViewModelFactory of the Fragment
 */
class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved lazily on each call, so it is first read only when a factory is
     * requested; an owner without a default factory falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
