/*
 * Returns the viewModelStore of whatever a(lazy) yields, evaluated anew on each invoke call.
 */
package offerdetails

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val lazy: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazyKt.a(lazy).viewModelStore;
    }
}
