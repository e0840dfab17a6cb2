/*
 * Loads campaign teasers for a given call context and publishes what the screen should show
 * through uiState. loadTeasers starts a coroutine on the main context, fetches customer info on
 * the io context, then hands off to loadCampaignTeasers. That method fetches campaigns, maps them
 * and sets Teasers, Empty or Hidden. A failure anywhere in that coroutine hides the teasers, logs
 * the error and, for PROFIL, records an empty-state event. onTeaserClicked only sends analytics
 * and never touches uiState.
 */
package db.vendo.android.vendigator.feature.campaign.viewmodel

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callcontext.CallContext2
import campaign.CampaignCRMUseCases
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.isJallario
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import logging.AppLogger as ErrorLogger
import mapper.CampaignTeaserUiMapper

class CampaignTeaserViewModel(
    private val kundeUseCases: KundeUseCases,
    private val campaignCRMUseCase: CampaignCRMUseCases,
    private val campaignTeaserUiMapper: CampaignTeaserUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel() {

    /**
     * Holds no value until the first load or failure sets one, so observers receive nothing before
     * loadTeasers runs.
     */
    val uiState = MutableLiveData<CampaignTeaserUiState>()

    private fun hideTeasers() {
        uiState.value = CampaignTeaserUiState.Hidden
    }

    /**
     * Shares its WELTARO branch with getUiState; only the non-WELTARO result differs, Loading here
     * and Empty there.
     */
    private fun CallContext2.getInitialUiState() =
        if (this == CallContext2.WELTARO) {
            CampaignTeaserUiState.Hidden
        } else {
            CampaignTeaserUiState.Loading
        }

    private fun CallContext2.getUiState() =
        if (this == CallContext2.WELTARO) {
            CampaignTeaserUiState.Hidden
        } else {
            CampaignTeaserUiState.Empty
        }

    private suspend fun loadCampaignTeasers(callContext: CallContext2, kundenInfo: KundenInfo?) {
        // Anyone other than a Jallario, including a null KundenInfo, gets Hidden before any
        // state change or fetch.
        if (kundenInfo == null || !kundenInfo.isJallario()) {
            hideTeasers()
            return
        }
        // WELTARO starts Hidden and never shows Loading; every other context shows
        // Loading while the fetch runs.
        uiState.value = callContext.getInitialUiState()
        // The fetch runs on the io context, and the code after it resumes on the caller's context,
        // so the later uiState writes stay on main.
        val campaignTeasers = withContext(contextProvider.io) {
            campaignCRMUseCase.getCampaigns(
                kundeId = kundenInfo.cyviNor.cyvinorId,
                angefragterStatus = callContext.status(),
                limit = callContext.limit(),
                idleTimeoutMillis = refreshIntervalMillis
            )
        }
        // Passes the same limit as the fetch, so the mapped list is bounded by the call context's
        // limit.
        val teaserList = campaignTeaserUiMapper.map(campaignTeasers, callContext.limit())
        uiState.value = if (teaserList.isNotEmpty()) {
            CampaignTeaserUiState.Teasers(items = teaserList)
        } else {
            // Only PROFIL records the empty-state event here; an empty result in other contexts
            // records nothing.
            if (callContext == CallContext2.PROFIL) {
                analyticsWrapper.track(
                    AnalyticsScreen.NUTZERPROFIL_STARTSEITE,
                    AnalyticsAction.TEASER_EMPTY_STATE
                )
            }
            // An empty result in WELTARO stays Hidden, while other contexts show
            // Empty.
            callContext.getUiState()
        }
    }
    fun loadTeasers(callContext : CallContext2){
        // Any exception thrown by the customer lookup, the campaign fetch or the mapper reaches
        // this handler, which replaces whatever state was set (for example Loading) with Hidden.
        viewModelScope.launch(
            contextProvider.main
                + CoroutineExceptionHandler { _, exception ->
                    hideTeasers()
                    if (callContext == CallContext2.PROFIL) {
                        analyticsWrapper.track(
                            AnalyticsScreen.NUTZERPROFIL_STARTSEITE,
                            AnalyticsAction.TEASER_EMPTY_STATE
                        )
                    }
                    ErrorLogger.logError(exception, "An error occurred while loading teasers.")
                }
        ) {
            val kundenInfo = withContext(contextProvider.io) {
                kundeUseCases.getKundenInfo()}
            loadCampaignTeasers(callContext, kundenInfo)
        }
    }
    /**
     * The campaign id is sent under the custom variable teaserId.
     */
    fun onTeaserClicked(campaignId: String, callContext: CallContext2) {
        // Clicks from WELTARO count toward BESTAETIGUNG; every other context counts
        // toward NUTZERPROFIL_STARTSEITE.
        val analyticsScreen = if (callContext == CallContext2.WELTARO) {
            AnalyticsScreen.BESTAETIGUNG
        } else {
            AnalyticsScreen.NUTZERPROFIL_STARTSEITE
        }
        analyticsWrapper.track(
            page = analyticsScreen,
            action = AnalyticsAction.TEASER_ANGEKLICKT,
            customVars = mapOf("teaserId" to campaignId)
        )
    }

    companion object {
        /**
         * A mutable companion value passed as idleTimeoutMillis on every fetch, so changing it
         * affects later loads of every instance.
         */
        var refreshIntervalMillis = 1_000L
    }
}
