/*
 * Removes the favorite that an action names and returns the service error from a station removal,
 * or null.
 */
package app.ui

import app.beldalin.ui.FavoriteAction
import db.vendo.android.vendigator.domain.commons.model.ServiceError

internal class FavoriteChangeRequest(private val action: FavoriteAction, private val viewModel: HomeViewModel) {
  suspend fun runSuspend(): ServiceError<*>? =
    when (action) {
      is FavoriteAction.StationFavorite -> viewModel.locationUseCases.removeFavorite(action.locationId, true)

      is FavoriteAction.RouteFavorite -> {
        // Route deletion reports no error, so null follows.
        viewModel.rennoZoRepository.deleteById(action.localStreckenId)
        null
      }

      else -> null
    }
}
