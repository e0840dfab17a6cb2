/*
 * Supplies a ViewModelProvider.Factory as a function object and resolves the lazy owner on each
 * call. The fragment's default factory is used when the owner lacks a default factory interface or
 * reports a null factory.
 */
package db.vendo.android.vendigator.view.welvovel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's one
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return when (val vmfo = owner.value) {
            is HasDefaultViewModelProviderFactory -> vmfo.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
