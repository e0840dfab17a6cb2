package app.hilt.callback

import androidx.fragment.app.FragmentViewModelLazyKt as v0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras as a_2

/**
 * Uses the explicit producer first, then the owner's default extras, then the empty extras.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> a_2?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> a_2 {
    /**
     * The owner's extras apply only when the owner exposes a default view-model factory.
     */
    override fun invoke(): a_2 = extrasProducer?.invoke()
        ?: (v0_2.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: a_2.Empty
}
