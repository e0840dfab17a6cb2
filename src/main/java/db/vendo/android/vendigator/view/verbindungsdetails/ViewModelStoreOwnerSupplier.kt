/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on first call.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
