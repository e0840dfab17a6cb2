package account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras; an explicit producer wins when it returns non-null, otherwise the
 * owner decides.
 */
class ProfileFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer returning null falls through to the owner rather than ending here.
        extrasProducer?.invoke()?.let { return it }
        // Falls back to the owner's default extras, or empty extras if it has none
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
