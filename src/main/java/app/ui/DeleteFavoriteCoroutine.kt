package app.ui

import app.beldalin.ui.FavoriteAction

/**
 * Loads the route favorite identified by its local id.
 */
internal class DeleteFavoriteCoroutine(private val viewModel: HomeViewModel, private val action: FavoriteAction.RouteFavorite) {
  suspend fun run() = viewModel.rennoZoRepository.getById(action.localStreckenId)
}
