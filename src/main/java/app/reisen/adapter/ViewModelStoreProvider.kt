/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package app.reisen.adapter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
