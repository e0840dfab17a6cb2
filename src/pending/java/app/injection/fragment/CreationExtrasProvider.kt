/*
 * Supplies CreationExtras for a ViewModel lookup: a non-null result from extrasProducer wins, then
 * the owner's default extras if it implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty.
 */
package app.injection.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val producedExtras = this.extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras
        val ownerProducer = this.owner
        // The Lazy owner is resolved only when the producer is absent or returns null.
        val it = ownerProducer.value
        val hasExtensions = it as? HasDefaultViewModelProviderFactory
        return hasExtensions?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
