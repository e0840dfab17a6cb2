/*
 * Returns the owner's view model store, resolving the lazy owner on first call.
 */
package app.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
