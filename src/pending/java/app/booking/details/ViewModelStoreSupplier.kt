/*
 * Returns the viewModelStore of the object that FragmentViewModelLazyKt.a returns for the lazy.
 * The store is read again on every call, not kept.
 */
package app.booking.details

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val lazy: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazyKt.a(lazy).viewModelStore
    }
}
