package db.vendo.android.vendigator.view.profile.peltelin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelProvider.Factory] of the owner from [ownerLazy].
 * If the owner is a [HasDefaultViewModelProviderFactory] it returns its
 * default factory, otherwise returns the default factory of [fragment].
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's own default factory is preferred; the fragment's factory is used only when the
     * owner lacks one.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
