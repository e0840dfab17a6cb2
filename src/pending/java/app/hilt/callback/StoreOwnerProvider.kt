/*
 * Casts the provider's result to ViewModelStoreOwner; any other result, including null, throws.
 */
package app.hilt.callback

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
