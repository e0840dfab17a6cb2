/*
 * Chooses which ViewModelProvider.Factory builds a view model; reading owner.value initializes the
 * lazy owner on the first call.
 */
package account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, else the fragment's
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls through
        // to the fragment's factory.
        return factoryOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
