/*
 * Supplies ViewModel creation extras: the supplier's non-null result first, then the lazily
 * resolved owner's default extras, then CreationExtras.Empty.
 */
package weltaro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val supplier: Function0<*>?,
    private val ownerLazy: Lazy<*>,
) : () -> CreationExtras
{
    override fun invoke(): CreationExtras = (supplier?.invoke() as CreationExtras?)
        ?: ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}
