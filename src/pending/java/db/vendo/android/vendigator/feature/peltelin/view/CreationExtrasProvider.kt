/*
 * Supplies CreationExtras for view-model creation, trying three sources in order and falling back
 * to Empty.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The caller's provider wins. Otherwise the value FragmentViewModelLazyKt.a gives for
     * ownerLazy is used, but only if it is a HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): CreationExtras = provider?.invoke()
        ?: (FragmentViewModelLazyKt.a(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

}
