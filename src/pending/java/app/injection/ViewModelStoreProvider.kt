package app.injection

import androidx.fragment.app.FragmentViewModelLazyKt as v0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the store from whatever owner v0_2.a gives back for the lazy value.
        return v0_2.a(lazy).viewModelStore
    }
}
