/*
 * Calls the given producer anew on every invocation, so the owner is never cached here.
 */
package db.vendo.android.vendigator.view.invoice

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
