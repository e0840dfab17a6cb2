package app.injection

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the store from whatever owner FragmentViewModelLazyKt.a gives back for the lazy value.
        return FragmentViewModelLazyKt.a(lazy).viewModelStore
    }
}
