/*
 * Supplies CreationExtras for view model creation. A non-null result from the producer wins;
 * otherwise the lazy owner is resolved and its default extras are used, or CreationExtras.Empty
 * when the owner has no default factory.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: owner.value.let { _owner: ViewModelStoreOwner ->
                if (_owner is HasDefaultViewModelProviderFactory) {
                    _owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
