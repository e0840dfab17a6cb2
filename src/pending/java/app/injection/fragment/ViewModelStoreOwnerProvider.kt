/*
 * Adapts an untyped producer to ViewModelStoreOwner by casting its result; a result that is not an
 * owner throws ClassCastException.
 */
package app.injection.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val provider: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner {
        return this.provider() as ViewModelStoreOwner
    }
}
