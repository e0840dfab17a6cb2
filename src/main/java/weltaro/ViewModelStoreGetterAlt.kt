/*
 * Returns the owner's view model store, resolving the lazy owner on the first call.
 */
package weltaro

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetterAlt(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
