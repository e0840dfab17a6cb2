/*
 * Supplies the CreationExtras for a view model lookup: an explicit producer is preferred, and
 * otherwise the owner's defaults are used.
 */
package db.vendo.android.vendigator.feature.kci.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class KciStartFragmentCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins; only without one is the lazy owner resolved, and an
        // owner with no default factory yields CreationExtras.Empty.
        return producer?.invoke()
            ?: when (val currentOwner = owner.value) {
                is HasDefaultViewModelProviderFactory -> currentOwner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
