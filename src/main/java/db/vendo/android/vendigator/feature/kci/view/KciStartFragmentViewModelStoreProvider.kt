/*
 * Yields the ViewModelStore of a lazily held owner, which is resolved on the first invoke.
 */
package db.vendo.android.vendigator.feature.kci.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class KciStartFragmentViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
