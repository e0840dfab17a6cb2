/*
 * Looks up a cached location by name, stores it and its favorite name on the view model, and maps
 * it to display content.
 */
package app.favorite

import app.ui.model.FavoriteDetailsContentModel
import kotlinx.coroutines.CoroutineScope

internal class LoadLocationFavorite(
    private val viewModel: RennoZoDetailsViewModel,
    private val name: String
) : suspend (CoroutineScope) -> FavoriteDetailsContentModel? {

    override suspend operator fun invoke(scope: CoroutineScope): FavoriteDetailsContentModel? {
        val location = viewModel.locationUseCases.getCachedLocation(name)
        // With no cached entry the result is null, and location and query keep their old values.
        return location?.let {
            viewModel.location = it
            viewModel.query = it.favoriteName
            viewModel.favoriteDetailsContentMapper.fromLocation(it)
        }
    }
}
