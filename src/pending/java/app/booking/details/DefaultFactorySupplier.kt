/*
 * Chooses the ViewModelProvider.Factory. If the object that FragmentViewModelLazyKt.a returns for
 * the lazy implements HasDefaultViewModelProviderFactory and has a non-null default factory, that
 * factory is used. Otherwise the fragment's own default factory is used.
 */
package app.booking.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class DefaultFactorySupplier(private val fragment: Fragment, private val lazy: Lazy<*>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.a(lazy)
        return if (owner is HasDefaultViewModelProviderFactory) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
