/*
 * Returns the viewModelStore of FragmentViewModelLazyKt.a(owner) on each invocation; no store is
 * cached here.
 */
package app.hilt.callback

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.a(owner).viewModelStore
}
