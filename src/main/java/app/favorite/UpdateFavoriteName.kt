package app.favorite

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo

internal class UpdateFavoriteName(
    private val viewModel: RennoZoDetailsViewModel,
    private val favorite: RennoZo
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // When no stored copy is found, the passed favorite itself is saved with its own name.
        val loadedFavorite = viewModel.rennoZoRepository.update(favorite)
        // Prefer the stored favorite, apply the new name and persist
        viewModel.rennoZoRepository.insert(
            (loadedFavorite ?: favorite).copy(name = favorite.name)
        )
    }
}
