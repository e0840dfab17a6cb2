/*
 * Gives the view model store of the lazy owner, initializing that owner on the first call.
 */
package account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
