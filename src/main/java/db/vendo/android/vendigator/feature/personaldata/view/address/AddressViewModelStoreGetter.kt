/*
 * Returns the view model store held by the lazily resolved owner, and the owner is resolved on the
 * first invocation.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

internal class AddressViewModelStoreGetter(
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {

    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
