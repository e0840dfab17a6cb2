/*
 * Exposes the view-model store of a lazily resolved owner.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading owner.value here resolves the lazy owner on first use.
 */
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
