/*
 * Wraps a lambda returning a ViewModelStoreOwner in a class and calls it anew on each invoke.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider()

}
