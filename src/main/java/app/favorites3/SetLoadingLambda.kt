/*
 * When invoked, writes the favorite flag fixed at construction into the view model's isFavorite
 * state and ignores the scope.
 */
package app.favorites3

import kotlinx.coroutines.CoroutineScope

internal class SetLoadingLambda(
    private val viewModel: StationViewModel,
    private val favorite: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isFavorite.value = favorite
    }
}
