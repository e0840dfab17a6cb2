/*
 * Looks up a stored favorite matching the given RennoZo and deletes it by its localStreckenId if
 * one exists. It emits GRAYED_OUT_STAR_ACTION_TO_SAVE_SEARCH_AS_FAVORITE whether or not anything
 * was deleted.
 */
package app.beldalin

import app.api.deleteFavorite
import app.api.findMatchingFavorite
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import kotlinx.coroutines.CoroutineScope

internal class SaveFavoriteJob(
    private val viewModel: BeldalinViewModel,
    private val rennoZo: RennoZo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val possiblyExistingFavorite = viewModel.rennoZoRepository.findMatchingFavorite(rennoZo)
        if (possiblyExistingFavorite != null) {
            viewModel.rennoZoRepository.deleteFavorite(possiblyExistingFavorite.localStreckenId)
        }
        viewModel.favoriteActionState.emit(FavoriteButtonState.GRAYED_OUT_STAR_ACTION_TO_SAVE_SEARCH_AS_FAVORITE)
    }
}
