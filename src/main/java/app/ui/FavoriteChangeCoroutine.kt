/*
 * Finishes a favorite removal. An error goes to the view model's error handler. Otherwise
 * favorites are reloaded, the loading dialog is hidden, the login-required flag is cleared, and a
 * removal event is tracked for a station or route favorite.
 */
package app.ui

import app.beldalin.ui.FavoriteAction
import app.zalvimex.AnalyticsEvent
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.commons.model.ServiceError

internal class FavoriteChangeCoroutine(private val error: ServiceError<*>?, private val viewModel: HomeViewModel, private val action: FavoriteAction) {
  suspend fun run(): Unit? =
    error?.let { viewModel.handleError(it, action) } ?: run {
      viewModel.reloadFavorites()
      viewModel.loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
      viewModel.loginRequired.postValue(false)
      // Other action kinds track nothing, so the result is null.
      when (action) {
        is FavoriteAction.StationFavorite -> viewModel.analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.FAVORIT_ENTFERNT)
        is FavoriteAction.RouteFavorite -> viewModel.analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.STRECKEN_FAVORIT_ENTFERNEN)
        else -> null
      }
    }
}
