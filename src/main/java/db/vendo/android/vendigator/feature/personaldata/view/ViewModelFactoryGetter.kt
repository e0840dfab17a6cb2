/*
 * Chooses the factory for creating view models: the lazily resolved owner's default factory when
 * the owner provides one, otherwise the fragment's own default factory.
 */
package db.vendo.android.vendigator.feature.personaldata.view

internal class ViewModelFactoryGetter(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value resolves the owner on first use.
        val owner = ownerLazy.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
