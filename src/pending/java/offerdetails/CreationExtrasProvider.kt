/*
 * Chooses the CreationExtras for a ViewModel lookup. A non-null result from extrasProducer wins;
 * otherwise the result of a(lazy) supplies its defaultViewModelCreationExtras if it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is returned if not.
 */
package offerdetails

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val lazy: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()

        if (creationExtras != null) {
            return creationExtras
        }
        val owner = FragmentViewModelLazyKt.a(lazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
