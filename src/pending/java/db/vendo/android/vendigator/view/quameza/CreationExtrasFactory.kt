/*
 * Supplies CreationExtras for a view model lookup. The explicit producer wins; otherwise the
 * owner's default extras are used if it has them; otherwise CreationExtras.Empty.
 */
package db.vendo.android.vendigator.view.quameza

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFactory(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer is given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
