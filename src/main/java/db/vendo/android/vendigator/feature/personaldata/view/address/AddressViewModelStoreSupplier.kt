/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call resolves ownerLazy, and
 * later calls reuse that owner.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddressViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    public override operator fun invoke() = ownerLazy.value.viewModelStore
}
