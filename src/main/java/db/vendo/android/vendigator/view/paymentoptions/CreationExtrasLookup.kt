/*
 * Resolves the creation extras for building a view model: an explicit producer's result wins,
 * otherwise the lazily held owner's defaults, otherwise empty extras.
 */
package db.vendo.android.vendigator.view.paymentoptions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for a lazily resolved [ViewModelStoreOwner]
 */
class CreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through, and only then is the lazy owner
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = owner.value

        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
