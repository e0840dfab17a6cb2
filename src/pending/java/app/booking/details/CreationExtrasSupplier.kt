/*
 * Supplies CreationExtras for a ViewModel. A non-null result from the optional supplier wins.
 * Otherwise, if the object that FragmentViewModelLazyKt.a returns for the lazy implements
 * HasDefaultViewModelProviderFactory, its default extras are used; if not, CreationExtras.Empty is
 * used.
 */
package app.booking.details

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val supplier: Function0<CreationExtras?>?,
    private val lazy: Lazy<*>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = supplier?.invoke()
        // A missing supplier and a null result both fall through to the lookup below.
        if (extras != null) {
            return extras
        }
        val owner = FragmentViewModelLazyKt.a(lazy)
        return if (owner is HasDefaultViewModelProviderFactory) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
