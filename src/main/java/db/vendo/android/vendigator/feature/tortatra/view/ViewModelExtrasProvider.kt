/*
 * Returns the CreationExtras for a view model lookup: extras from the optional producer take
 * priority, then the owner's default extras if it offers them, and otherwise CreationExtras.Empty.
 */
package db.vendo.android.vendigator.feature.tortatra.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the [CreationExtras] from the given producer, else the owner's default ones.
 */
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromFragment = extrasProducer?.invoke()
        if (extrasFromFragment != null) {
            return extrasFromFragment
        }
        // The owner is resolved only when there is no producer or the producer returns null.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
