/*
 * Runs the same final UI steps as after saving a favorite, but the back navigation carries the
 * primary location id.
 */
package app.favorite

import kotlinx.coroutines.CoroutineScope

internal class SetNameValidState(
    private val viewModel: RennoZoDetailsViewModel,
    private val name: String?,
    private val primaryLocationId: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.favoritesState.value = false
        // The tracking flag is true only for a non-empty name, so null and "" both give false.
        viewModel.trackFavoriteAdded(!name.isNullOrEmpty())
        viewModel.searchState.value = NavigationAction.BackNavigationAction(true, primaryLocationId)
    }
}
