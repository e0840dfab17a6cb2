/*
 * Chooses the ViewModelProvider.Factory, preferring the default factory from what
 * FragmentViewModelLazyKt.a gives for ownerLazy and otherwise the fragment's own.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * The fallback is used when that value is not a HasDefaultViewModelProviderFactory. The choice
     * is made anew on each call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (FragmentViewModelLazyKt.a(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

}
