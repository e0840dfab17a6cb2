/*
 * Stores the given RennoZo through rennoZoRepository.saveFavorite, then emits
 * SHINING_STAR_ACTION_TO_DELETE_MATCHING_FAVORITE on favoriteActionState; if saving throws,
 * nothing is emitted.
 */
package app.beldalin

import app.api.saveFavorite
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import kotlinx.coroutines.CoroutineScope

internal class DeleteFavoriteJob(
    private val viewModel: BeldalinViewModel,
    private val favorite: RennoZo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rennoZoRepository.saveFavorite(favorite)
        viewModel.favoriteActionState.emit(FavoriteButtonState.SHINING_STAR_ACTION_TO_DELETE_MATCHING_FAVORITE)
    }
}
