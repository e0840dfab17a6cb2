/*
 * Returns the viewModelStore of what FragmentViewModelLazyKt.a yields for ownerLazy, and reads it
 * on each call rather than once at construction.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.a(ownerLazy).viewModelStore

}
