/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package db.vendo.android.vendigator.view.maps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call initializes the lazy owner, and later calls reuse that same owner's
        // store.
        return viewModelLazy.value.viewModelStore
    }
}
