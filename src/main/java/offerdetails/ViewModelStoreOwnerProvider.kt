/*
 * Re-invokes the wrapped provider on every call and casts the result to ViewModelStoreOwner,
 * throwing ClassCastException if it is not one.
 */
package offerdetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
