/*
 * Wraps a ViewModelStoreOwner supplier in its own function type and calls the supplier again on
 * each invoke.
 */
package db.vendo.android.vendigator.feature.kci.view

import androidx.lifecycle.ViewModelStoreOwner

class KciStartFragmentStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = provider.invoke()
}
