/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call and
 * reused on later calls.
 */
package app.injection.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        val ownerProducer = this.owner
        return ownerProducer.value.viewModelStore
    }
}
