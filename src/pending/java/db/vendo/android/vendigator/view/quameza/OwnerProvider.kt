/*
 * Calls the producer on each invoke, so the owner is never cached here.
 */
package db.vendo.android.vendigator.view.quameza

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
