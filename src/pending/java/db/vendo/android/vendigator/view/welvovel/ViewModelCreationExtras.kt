/*
 * Supplies CreationExtras for a view model lookup as a function object. The lazy owner is only
 * resolved when the producer is absent or returns null. An owner without a default factory yields
 * CreationExtras.Empty.
 */
package db.vendo.android.vendigator.view.welvovel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, otherwise the owner's default creation extras
class ViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: owner.value.let { owner ->
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
    }
}
