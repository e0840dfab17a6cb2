/*
 * Finishes a favorite removal: a service error is shown for that favorite; otherwise favorite
 * state resets, the screen goes idle and the removal is tracked.
 */
package db.vendo.android.vendigator.presentation.home

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import db.vendo.android.vendigator.domain.commons.model.ServiceError

suspend fun HomeViewModel.removeFavorite(error: ServiceError?, favoriteId: String) {
    error?.let {
        showServiceError(it, favoriteId)
    } ?: run {
        resetFavoriteState()
        homeState.value = HomeState.Idle
        _isFavorite.value = false
        analyticsWrapper.track(AnalyticsScreen.STARTSEITE, AnalyticsAction.FAVORIT_ENTFERNT)
    }
}
