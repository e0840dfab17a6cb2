/*
 * Calls the wrapped producer afresh on each invocation and returns whatever owner it yields.
 */
package db.vendo.android.vendigator.view.locationsearch

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val storeProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = storeProducer()
}
