/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner on each call. A result that
 * is not an owner throws ClassCastException.
 */
package app.booking.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier() as ViewModelStoreOwner
    }
}
