/*
 * Supplies CreationExtras for a view model. When a producer is given, its result is returned.
 * Otherwise it returns the default extras of the owner that FragmentViewModelLazyKt.a returns for
 * lazy, if that owner has a default factory, and CreationExtras.Empty if not.
 */
package app.injection

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: (FragmentViewModelLazyKt.a(lazy) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
