/*
 * Adapts an owner-producing function to this supplier type; each call forwards to it again.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import androidx.lifecycle.ViewModelStoreOwner

class AddressViewModelStoreOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    public override operator fun invoke() = supplier()
}
