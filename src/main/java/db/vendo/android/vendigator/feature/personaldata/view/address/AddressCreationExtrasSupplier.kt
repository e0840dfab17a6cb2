/*
 * Chooses the CreationExtras for building a view model. An explicitly given supplier wins;
 * otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty when the
 * owner offers none.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AddressCreationExtrasSupplier(
    private val supplier: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    public override operator fun invoke() = supplier?.invoke()
        ?: ownerLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
                CreationExtras.Empty
        }
}
