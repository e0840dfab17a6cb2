/*
 * Resolves CreationExtras in priority order: whatever the optional producer returns, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromisedDefaultExtras = extrasProducer?.invoke()
        if (factoryPromisedDefaultExtras != null) return factoryPromisedDefaultExtras

        // The owner lazy is only forced when the producer is missing or returns null.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
