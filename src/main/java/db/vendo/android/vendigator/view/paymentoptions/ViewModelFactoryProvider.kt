/*
 * Supplies the ViewModelProvider.Factory used to create view models and resolves the lazy owner
 * only when it is first invoked.
 */
package db.vendo.android.vendigator.view.paymentoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * When the owner is this same fragment, both branches yield the same factory.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory if it has one, else the fragment's
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
