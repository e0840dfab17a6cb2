/*
 * Reads the ViewModelStore from the lazily resolved owner on each call, and the first call forces
 * that owner's initialization.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
