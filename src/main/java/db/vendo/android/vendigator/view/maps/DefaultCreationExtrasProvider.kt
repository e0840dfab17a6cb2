/*
 * Supplies the CreationExtras for a view model request by trying a chain of sources in order.
 */
package db.vendo.android.vendigator.view.maps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) :
    () -> CreationExtras {
    /**
     * An explicit producer wins, and its result is returned as is. The lazy owner is resolved only
     * when extrasProducer is null. The owner's default extras apply only when it implements
     * HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is returned.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
