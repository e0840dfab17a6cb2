/*
 * Wraps a supplier of a view model store owner and calls it afresh on every invocation, with no
 * caching.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

internal class AddressViewModelStoreOwnerGetter(
    private val ownerGetter: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerGetter.invoke()
    }
}
