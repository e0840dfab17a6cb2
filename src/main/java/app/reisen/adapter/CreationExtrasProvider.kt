/*
 * Supplies the CreationExtras used to create view models: the producer's result when a producer is
 * given, otherwise defaults taken from the store owner.
 */
package app.reisen.adapter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner Lazy is resolved only when no producer is given; owners without a default factory
     * yield empty extras.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
