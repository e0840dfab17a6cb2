/*
 * Calls the given producer on every invoke, so the owner is looked up anew each time.
 */
package db.vendo.android.vendigator.view.paymentoptions

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
