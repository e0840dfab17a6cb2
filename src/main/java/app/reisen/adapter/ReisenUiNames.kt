package app.reisen.adapter

import app.auth.SingleEventLiveData2
import app.journey.AboLoadState
import app.journey.UiState
import app.travel.ui.KundenwuenscheUiModel
import app.travel.ui.SeasonTicketsViewModel

// The names ReisenFragment reads the journeys tab's models under; each is the model's own field.

val UiState.showLastRefresh get() = lastRefreshVisible
val UiState.refreshInProgress get() = progressBarVisible
val UiState.showDropShadow get() = connectivityErrorVisible
val UiState.showPlanContainer get() = vergangeneReisenVisible
val UiState.actionButtonsEnabled get() = allowRefresh
val UiState.showBottomBar get() = reiseBadgeHidden
val UiState.loggedOut get() = loginVisible

val KundenwuenscheUiModel.reisen get() = items
val KundenwuenscheUiModel.zeitkarten get() = streckenzeitkarten
val KundenwuenscheUiModel.lastRefreshText get() = lastRefresh

val SeasonTicketsViewModel.showTabs get() = isShowTabs
@Suppress("UNCHECKED_CAST")
val SeasonTicketsViewModel.tickets get() = items as List<app.travel.ui.LornenoUiModel>

val AboLoadState.AboLoadGenericError.additionalInfo get() = message

/** Drops an event no observer has taken yet (after the user was informed). */
fun SingleEventLiveData2<*>.clear() = clearPending()
