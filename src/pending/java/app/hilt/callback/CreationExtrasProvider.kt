/*
 * Picks view model creation extras: the producer's result if present and non-null, otherwise the
 * default extras of FragmentViewModelLazyKt.a(owner) when that implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.hilt.callback

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (FragmentViewModelLazyKt.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
