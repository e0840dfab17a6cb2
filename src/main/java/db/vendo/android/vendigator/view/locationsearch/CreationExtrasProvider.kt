/*
 * Supplies CreationExtras for building a ViewModel: an explicit producer wins, otherwise the
 * owner's default extras, otherwise the empty extras.
 */
package db.vendo.android.vendigator.view.locationsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: with(ownerLazy.value) {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
