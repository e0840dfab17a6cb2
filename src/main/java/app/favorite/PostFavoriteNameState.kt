/*
 * After a favorite is saved, clears favoritesState, tracks whether a name was given and posts a
 * back navigation with no location id.
 */
package app.favorite

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import kotlinx.coroutines.CoroutineScope

internal class PostFavoriteNameState(
    private val viewModel: RennoZoDetailsViewModel,
    private val favorite: RennoZo
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.favoritesState.value = false
        // Tracking receives true only when the favorite's name is non-empty.
        viewModel.trackFavoriteAdded(!favorite.name.isNullOrEmpty())
        viewModel.searchState.value = NavigationAction.BackNavigationAction(true, null)
    }
}
