/*
 * Supplies CreationExtras from the given producer, falling back to the owner's default extras when
 * it offers a default factory, and finally to CreationExtras.Empty.
 */
package db.vendo.android.vendigator.view.quameza

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val producer: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke() = producer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
