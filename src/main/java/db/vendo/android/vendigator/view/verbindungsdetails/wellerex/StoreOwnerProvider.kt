/*
 * Forwards every call to the producer, so the owner is fetched anew each time.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
