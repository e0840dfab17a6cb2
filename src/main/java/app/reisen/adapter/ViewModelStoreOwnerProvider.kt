/*
 * Casts the provider's result to a ViewModelStoreOwner; a null or other result throws.
 */
package app.reisen.adapter

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
