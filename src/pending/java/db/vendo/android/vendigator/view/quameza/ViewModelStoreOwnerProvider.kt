/*
 * Returns the view model store of a lazily resolved owner.
 */
package db.vendo.android.vendigator.view.quameza

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Casts whatever the producer returns, so a non-owner value fails with ClassCastException on
     * the first invoke.
     */
    constructor(producer: () -> Any?) : this(lazy { producer() as ViewModelStoreOwner })

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
