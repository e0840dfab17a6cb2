/*
 * Supplies the CreationExtras used to build a view model: an explicitly passed getter takes
 * precedence, otherwise the owner's default extras are used, or Empty when the owner offers no
 * defaults.
 */
package db.vendo.android.vendigator.feature.personaldata.view

import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(
    private val extrasGetter: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasGetter?.invoke() ?: run {
            // The lazy owner is resolved, and so first created, only when no getter was passed.
            val owner = ownerLazy.value
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
