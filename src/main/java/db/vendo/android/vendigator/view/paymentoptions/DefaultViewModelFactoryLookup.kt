/*
 * Picks the view model factory for a lazily held owner, using the owner's default factory when it
 * offers one and the fragment's default factory otherwise.
 */
package db.vendo.android.vendigator.view.paymentoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default [ViewModelProvider.Factory] of a lazily resolved owner, falling back to the fragment's one
 */
class DefaultViewModelFactoryLookup(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here defers resolving the owner until a factory is actually
        // requested.
        val owner = owner.value

        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
