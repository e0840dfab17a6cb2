/*
 * Drives a campaign landing page. loadLandingPage fetches an offer, reports it as shown and
 * publishes a Loading, Success or Error page state. User actions, option toggles and postponement
 * are then handled against that offer, with the offer reactions reported back through
 * CampaignCRMUseCases. Two Compose states are exposed: landingPageState holds the page content,
 * and actionState holds outcomes such as SessionExpired or the chosen primary or secondary action.
 * The handlers share currentOffer and decided, so no reaction is reported until a load has stored
 * an offer, and decided, once set by onAction, suppresses a later postponement report. Screen
 * tracking is separate and needs no prior load.
 */
package db.vendo.android.vendigator.feature.campaign.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.timing.ContextProvider

import campaign.CampaignCRMUseCases

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus
import db.vendo.android.vendigator.domain.model.qcrm.KundenreaktionType
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot

import kotlinx.coroutines.launch

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

import landingpage.LandingPageUiMapper

import config.RemoteConfig

import landingpageui.ActionUiState
import landingpageui.LandingPageAction
import landingpageui.LandingPageUiState
import landingpageui.OfferOption

import callcontext.CallContext

import result.Failure as ErrorResult
import result.Success as ResultSuccess

class CampaignLandingPageViewModel(
    private val landingPageUiMapper: LandingPageUiMapper,
    private val campaignCRMUseCases: CampaignCRMUseCases,
    private val coroutineContextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel() {

    val landingPageState = mutableStateOf<LandingPageUiState?>(null)
    val actionState = mutableStateOf<ActionUiState?>(null)

    /**
     * Stays null until a load succeeds; postponeOffer and onAction skip CRM reporting while it is
     * null.
     */
    var currentOffer: MarketingAngebot? = null

    // Set once the offer was accepted; a later postponement is then not reported
    var decided = false

    fun loadLandingPage(angefragterStatus: AngefragterStatus, campaignId: String) {
        landingPageState.value = LandingPageUiState.Loading
        viewModelScope.launch(coroutineContextProvider.context()) {
            // The timeout is read from RemoteConfig on each call. On an expired token only
            // actionState changes to SessionExpired, so landingPageState stays at the Loading set
            // above.
            when (val result = campaignCRMUseCases.fetchOffer(
                campaignId = campaignId,
                angefragterStatus = angefragterStatus,
                timeoutMillis = RemoteConfig.timeoutMillis()
            )) {
                is ResultSuccess -> {
                    // A successful result without data is shown as Error, the same as a failed
                    // fetch.
                    val (event, offer) = result.data ?: run {
                        landingPageState.value = LandingPageUiState.Error
                        return@launch
                    }
                    currentOffer = offer
                    // A newly loaded offer starts undecided, so postponing it is reported again
                    // even if an earlier offer was accepted.
                    decided = false
                    campaignCRMUseCases.sendAnswer(offer, KundenreaktionType.ANGEZEIGT)
                    landingPageState.value = LandingPageUiState.Success(
                        landingPageUiMapper.map(event, offer)
                    )
                }

                is ErrorResult -> {
                    if (result.error == ServiceError.TokenExpired) {
                        actionState.value = ActionUiState.SessionExpired
                    } else {
                        landingPageState.value = LandingPageUiState.Error
                    }
                }
            }
        }
    }

    fun postponeOffer() {
        val offer = currentOffer ?: return
        viewModelScope.launch(coroutineContextProvider.context()) {
            // The flag is read when the coroutine runs, not at the moment postponeOffer is called.
            if (!decided) {
                campaignCRMUseCases.sendAnswer(offer, KundenreaktionType.VERSCHOBEN)
            }
        }
    }

    fun onAction(action: LandingPageAction) {
        // Every action type, Close included, reports the loaded offer as accepted before the
        // action state is set.
        val offer = currentOffer
        if (offer != null) {
            viewModelScope.launch(coroutineContextProvider.context()) {
                campaignCRMUseCases.sendAnswer(offer, KundenreaktionType.AKZEPTIERT)
            }
            decided = true
        }

        when (action) {
            is LandingPageAction.Primary -> {
                actionState.value = ActionUiState.Primary(action.value)
            }

            is LandingPageAction.Secondary -> {
                actionState.value = ActionUiState.Secondary(action.value)
            }

            is LandingPageAction.Close -> {
                actionState.value = ActionUiState.Idle
            }
        }
    }

    fun clearActionState() {
        actionState.value = null
    }

    fun toggleOption(optionIndex: Int) {
        // Does nothing unless the page is in Success. Example: with options [A unselected, B
        // selected], toggleOption(1) yields [A unselected, B unselected]; an index outside the
        // list changes no option but still republishes the state.
        val currentData = (landingPageState.value as? LandingPageUiState.Success)?.data?.copy()
        if (currentData != null) {
            val newSelectedOptions =
                currentData.content.options.mapIndexed { index: Int, option: OfferOption ->
                    if (index == optionIndex) option.copy(isSelected = !option.isSelected) else option
                }
            landingPageState.value = LandingPageUiState.Success(
                currentData.copy(
                    content = currentData.content.copy(options = newSelectedOptions)
                )
            )
        }
    }

    fun trackLandingPageView(callContext: CallContext) {
        // CallContext.PROFIL maps to the profile landing page screen; every other context is
        // tracked as the booking landing page screen.
        val screen =
            if (callContext == CallContext.PROFIL) AnalyticsScreen.NUTZERPROFIL_VORTEILS_LANDINGPAGE else AnalyticsScreen.BUCHUNG_VORTEILS_LANDINGPAGE
        analyticsWrapper.trackScreen(screen)
    }
}
