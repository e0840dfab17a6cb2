/*
 * Loads a customer's marketing offers and then one teaser per offer, each in its own coroutine,
 * and publishes the result as Compose state for the overview screen. The overview load checks the
 * customer, fetches one page of offers, marks up to offerLimit new offers as Loading and starts a
 * separate element load for each. Each element load, or its exception handler, writes its result
 * into the shared elementStates map under the ViewModel's lock and reposts Content. The overall
 * state becomes Error once every element has failed, and an expired token sets loadingState
 * instead. The tracking methods choose the analytics screen from the CallContext.
 */
package db.vendo.android.vendigator.feature.campaign.viewmodel

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import callcontext.CallContext
import campaign.CampaignCRMUseCases
import config.RemoteConfig
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.campaign.Teaser
import db.vendo.android.vendigator.domain.model.kunde.isJallario
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import logging.AppLogger as ErrorLogger
import mapper.OverviewUiMapper
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.ScopeLauncher
import scope.launchIO
import state.ElementState

class CampaignOverviewViewModel(
    private val contextProvider: ContextProvider,
    private val campaignCRMUseCases: CampaignCRMUseCases,
    private val kundeUseCases: KundeUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val uiMapper: OverviewUiMapper,
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    /**
     * Keyed by kundenanspracheSourceCode and kept in insertion order, so the posted Content lists
     * elements in the order the offers were added. Element coroutines run concurrently, so reads
     * and writes lock on the ViewModel.
     */
    private var elementStates: MutableMap<String, ElementState> = mutableMapOf()

    /**
     * Caps how many offers not yet in elementStates are started per call, while pageSize is the
     * page size requested from the offer use case.
     */
    private val offerLimit = 5
    private val pageSize = 50

    fun loadCampaignOverview(isInitialLoad: Boolean, angefragterStatus: AngefragterStatus) {
        // Any exception thrown in this block is logged by the handler and turns the whole overview
        // into Error.
        launchIO(key = "loadCampaignOverview", coroutineExceptionHandler = createOverviewErrorHandler()) {
            if (isInitialLoad) {
                postUiState(CampaignOverviewUiState.Loading)
                // Clearing the map lets every offer pass the filter below again; a later
                // non-initial call skips offers that are already present.
                resetElementStates()
            }

            // A null customer shows Empty; a customer who is not a Jallario gets NotJallario
            // and no offers are requested.
            val kundenInfo = withContext(contextProvider.ioContext) { kundeUseCases.loadKundenInfo() }
            when {
                kundenInfo == null -> postUiState(CampaignOverviewUiState.Empty)

                !kundenInfo.isJallario() -> postUiState(CampaignOverviewUiState.NotJallario)

                else -> {
                    val nutzerId = kundenInfo.cyviNor.cyvinorId
                    // On failure, TokenExpired only marks the session expired and leaves uiState
                    // unchanged; every other error posts Error.
                    when (val loadResult = campaignCRMUseCases.loadMarketingAngebote(nutzerId, angefragterStatus, pageSize)) {
                        is ResultSuccess -> {
                            val angebote: List<MarketingAngebot> = loadResult.data
                            if (angebote.isEmpty()) postUiState(CampaignOverviewUiState.Empty)

                            else {
                                // For example, with 8 offers of which 2 are already in the map, 6
                                // pass the filter and 5 are taken. After each one is added as
                                // Loading, Content is posted, so the list grows one element at a
                                // time before any teaser arrives.
                                angebote
                                    .filter { synchronized(this@CampaignOverviewViewModel) { !elementStates.keys.contains(it.kundenanspracheSourceCode) } }
                                    .take(offerLimit)
                                    .forEach { angebot ->
                                        setElementState(angebot, ElementState.Loading)
                                        postUiState(CampaignOverviewUiState.Content(synchronized(this@CampaignOverviewViewModel) { elementStates.values.toList() }))

                                        // Load all Teaser elements independently from each other.
                                        launchElementLoad(angebot)
                                    }
                            }
                        }

                        is ErrorResult -> if (loadResult.error == ServiceError.TokenExpired) markSessionExpired() else postUiState(
                            CampaignOverviewUiState.Error
                        )
                    }
                }
            }
        }
    }

    private fun launchElementLoad(angebot: MarketingAngebot) {
        launchIO(
            key = "loadCampaignOverviewElement${angebot.kundenanspracheSourceCode}",
            coroutineExceptionHandler = createElementErrorHandler(angebot)
        ) {
            // The teaser is requested with a cache lifetime read from RemoteConfig on every
            // element load.
            val teaser: Teaser? = campaignCRMUseCases.loadTeaser(
                angebotId = angebot.kundenanspracheSourceCode,
                cacheExpirationInSeconds = RemoteConfig.teaserCacheExpiration()
            )

            // A null teaser is kept as an Error element rather than dropped, so the overview can
            // still count it as failed. Error replaces Content only when every stored element is
            // Error. With 3 elements, 2 Error and 1 Loading, Content stays.
            if (teaser != null) {  // Teaser could be correctly loaded
                val uiItem: ElementState = uiMapper.toElementState(teaser, angebot)
                setElementState(angebot, uiItem)
            } else {    // Loading Teaser was not successful
                setElementState(angebot, ElementState.Error)
            }

            // Update and show latest overview state, which might be partially loaded
            postUiState(CampaignOverviewUiState.Content(synchronized(this@CampaignOverviewViewModel) { elementStates.values.toList() }))

            // Post error when all independent Teaser elements failed to be loaded
            if (allElementsLoaded()) postUiState(CampaignOverviewUiState.Error)
        }
    }

    //region Error Management
    private fun allElementsLoaded(): Boolean = synchronized(this@CampaignOverviewViewModel) { elementStates.values.all { it is ElementState.Error } }

    private fun createOverviewErrorHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e ->
            ErrorLogger.logError(e, "An error occurred while loading campaigns overview.")
            postUiState(CampaignOverviewUiState.Error)
        }

    /**
     * This handler mirrors the element load's failure path so that a thrown exception and a null
     * teaser end in the same element state.
     */
    private fun createElementErrorHandler(angebot: MarketingAngebot): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e ->
            ErrorLogger.logError(e, "An error occurred while loading campaign overview element (id: ${angebot.kundenanspracheSourceCode})")

            setElementState(angebot, ElementState.Error)
            // Writing uiState directly has the same effect as postUiState.
            uiState.value = CampaignOverviewUiState.Content(synchronized(this@CampaignOverviewViewModel) { elementStates.values.toList() })

            // Post error when all elements failed to be loaded independently
            if (allElementsLoaded()) postUiState(CampaignOverviewUiState.Error)
        }
    // endregion

    fun resetElementStates() {
        // Replaces the map with a new empty one instead of clearing it.
        elementStates = mutableMapOf()
    }

    fun setElementState(angebot: MarketingAngebot, state: ElementState) {
        // Setting a state for an offer that is already present overwrites its value and keeps its
        // position in the map.
        synchronized(this@CampaignOverviewViewModel) { elementStates[angebot.kundenanspracheSourceCode] = state }
    }

    fun postUiState(uiState: CampaignOverviewUiState) {
        this.uiState.value = uiState
    }

    fun trackTeaserClick(campaignId: String, callContext: CallContext) {
        // PROFIL maps to the profile overview screen, and every other context maps to the booking
        // overview screen.
        val screen = when (callContext) {
            CallContext.PROFIL -> AnalyticsScreen.NUTZERPROFIL_VORTEILSTEASER_UEBERSICHT
            else -> AnalyticsScreen.BUCHUNG_VORTEILSTEASER_UEBERSICHT
        }
        // The clicked campaign id is sent under the key teaserId.
        analyticsWrapper.trackEvent(
            screen = screen,
            action = AnalyticsAction.TEASER_ANGEKLICKT,
            eventData = mapOf("teaserId" to campaignId),
        )
    }

    fun trackTeaserView(callContext: CallContext) {
        val screen = when (callContext) {
            CallContext.PROFIL -> AnalyticsScreen.NUTZERPROFIL_VORTEILSTEASER_UEBERSICHT
            else -> AnalyticsScreen.BUCHUNG_VORTEILSTEASER_UEBERSICHT
        }
        analyticsWrapper.trackView(screen = screen)
    }

    //region Session Expiration
    val loadingState = mutableStateOf(false)

    /**
     * Only loadingState changes; uiState keeps whatever was last posted, for example Loading on an
     * initial load.
     */
    fun markSessionExpired() {
        loadingState.value = true
    }
    //endregion

    val uiState = mutableStateOf<CampaignOverviewUiState>(CampaignOverviewUiState.Loading)
}
