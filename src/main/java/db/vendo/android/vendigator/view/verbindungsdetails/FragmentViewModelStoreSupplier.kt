/*
 * Forwards each call to the wrapped producer, returning whatever ViewModelStoreOwner it yields at
 * that moment.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreSupplier(private val producer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
