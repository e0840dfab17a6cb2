/*
 * Loads a stored favorite by id, records it and its name on the view model, and maps it to display
 * content.
 */
package app.favorite

import app.ui.model.FavoriteDetailsContentModel
import kotlinx.coroutines.CoroutineScope

internal class LoadFavoriteById(
    private val viewModel: RennoZoDetailsViewModel,
    private val id: Long
) : suspend (CoroutineScope) -> FavoriteDetailsContentModel? {

    override suspend operator fun invoke(scope: CoroutineScope): FavoriteDetailsContentModel? {
        val favorite = viewModel.rennoZoRepository.getById(id)
        // A missing id yields null and leaves rennoZo and query unchanged.
        return favorite?.let {
            viewModel.rennoZo = it
            viewModel.query = it.name
            viewModel.favoriteDetailsContentMapper.fromFavorite(it)
        }
    }
}
