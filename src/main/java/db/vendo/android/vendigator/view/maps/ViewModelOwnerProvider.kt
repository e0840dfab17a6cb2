/*
 * Wraps an owner-producing function in a named function type.
 */
package db.vendo.android.vendigator.view.maps

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Each call runs ownerProvider again; no result is cached here.
        return ownerProvider()
    }
}
