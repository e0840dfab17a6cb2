/*
 * Calls the wrapped producer again on every invocation and returns whatever owner it yields.
 */
package account

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSource(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
