/*
 * Returns the view model store of the owner, which is resolved lazily on the first call.
 */
package db.vendo.android.vendigator.view.paymentoptions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
