/*
 * Calls the supplier on each call and casts its result to ViewModelStoreOwner, failing otherwise.
 */
package weltaro

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierAlt(
    private val supplier: Function0<*>,
) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = supplier.invoke() as ViewModelStoreOwner
}
