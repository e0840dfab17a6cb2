/*
 * Returns the view model store of the lazily resolved owner, resolving it on first call.
 */
package db.vendo.android.vendigator.view.locationsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
