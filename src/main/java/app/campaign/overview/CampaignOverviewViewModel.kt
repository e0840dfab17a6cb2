/*
 * Loads a customer's marketing offers and their landing-page teasers, and exposes the combined
 * result as Compose state. loadCampaignOverview looks up the customer, fetches up to 50 offers,
 * marks up to five not-yet-known ones as Loading, and launches one job per offer through
 * loadCampaignOverviewElement. Each per-offer job or its exception handler writes a ContentState
 * into the shared campaignStates map, then republishes uiState from all values in the map. When
 * every entry is Failure, uiState switches to OverviewElementsLoadingFailed. An expired token is
 * reported through tokenExpiredFlow instead of uiState.
 */
package app.campaign.overview

import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import usecase.qcrm.MarketingOfferRepository
import app.timing.ContextProvider
import campaign.landing.ContentState
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.isJallario
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import result.onFailure
import result.onSuccess
import result.valueOrNull
import app.campaign3.TeaserMapper
import app.timer.Controllable

class CampaignOverviewViewModel(
    private val contextProvider: ContextProvider,
    private val campaignCRMUseCases: MarketingOfferRepository,
    private val kundeUseCases: KundenUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val uiMapper: TeaserMapper,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {
    /**
     * Keyed by kundenanspracheSourceCode, so a second offer with the same code overwrites the
     * first. mutableMapOf keeps insertion order, which sets the order of the published element
     * list.
     */
    private var campaignStates: MutableMap<String, ContentState> = mutableMapOf()

    /**
     * The number of new offers that start loading on each loadCampaignOverview call.
     */
    private val initialVisibleCount = 5
    /**
     * Passed as maxAngebote, the cap on how many offers the offer fetch may return.
     */
    private val maxVisibleCount = 50

    val uiState: MutableState<OverviewState> = mutableStateOf(OverviewState.InitialLoad.INSTANCE)

    /**
     * Set to true on a TokenExpired failure. Nothing in this class sets it back to false.
     */
    val tokenExpiredFlow: MutableState<Boolean> = mutableStateOf(false)

    // True when every element has failed to load (also when there are no elements).
    private fun hasNoLoadingEntries(): Boolean =
        campaignStates.values.all { it is ContentState.Failure }

    private fun createOverviewExceptionHandler(): CoroutineExceptionHandler =
        CampaignOverviewExceptionHandler()

    /**
     * The job name includes the source code, so each offer gets its own unique job. valueOrNull
     * turns a failed fetch into null, and that offer becomes Failure. A thrown exception goes to
     * the per-element handler instead.
     */
    private fun loadCampaignOverviewElement(angebot: MarketingAngebot) {
        launchUniqueJob(
            jobName = "loadCampaignOverviewElement" + angebot.kundenanspracheSourceCode,
            context = createElementExceptionHandler(angebot)
        ) {
            val teaser = campaignCRMUseCases.fetchLandingPage(
                angebot.kundenanspracheSourceCode,
                Controllable.DEFAULT_INTERVAL.intervalMillis
            ).valueOrNull()
            if (teaser != null) {
                setCampaignState(
                    angebot = angebot,
                    state = uiMapper.mapTeaser(teaser, angebot)
                )
            } else {
                setCampaignState(
                    angebot = angebot,
                    state = ContentState.Failure.INSTANCE
                )
            }

            // Rebuilt from every map value, not only this offer, so the UI sees all current
            // entries. For example, with states Failure, Failure and Loading, the list is
            // published. When the third entry fails, the check below replaces it with the failed
            // state.
            setUiState(
                OverviewState.OverviewElementsAvailable(
                    campaignStates.values.toList()
                )
            )
            if (hasNoLoadingEntries()) {
                setUiState(OverviewState.OverviewElementsLoadingFailed.INSTANCE)
            }
        }
    }

    private fun createElementExceptionHandler(angebot: MarketingAngebot): CoroutineExceptionHandler =
        CampaignOverviewElementExceptionHandler(angebot)

    /**
     * With clearExisting false, offers already in the map are skipped, so a repeat call only
     * starts the next batch of new offers.
     */
    fun loadCampaignOverview(clearExisting: Boolean, angefragterStatus: AngefragterStatus) {
        launchUniqueJob(
            jobName = "loadCampaignOverview",
            context = createOverviewExceptionHandler()
        ) {
            // The map is reset before the customer lookup, so the UI shows InitialLoad until new
            // entries arrive.
            if (clearExisting) {
                setUiState(OverviewState.InitialLoad.INSTANCE)
                resetCampaignStates()
            }

            // The customer lookup runs on the background context; the rest of the job continues in
            // the launching context.
            val kunde = withContext(contextProvider.backgroundContext()) {
                kundeUseCases.getKundenInfo()
            }

            if (kunde == null) {
                setUiState(OverviewState.NoOverviewElementsAvailable.INSTANCE)
                return@launchUniqueJob
            }

            // A customer who is not isJallario gets UserIsGkError, and no offers are fetched.
            if (!kunde.isJallario) {
                setUiState(OverviewState.UserIsGkError.INSTANCE)
                return@launchUniqueJob
            }

            val cyvinorId = kunde.cyviNor.cyvinorId

            campaignCRMUseCases.fetchMarketingOffers(
                cyvinorId = cyvinorId,
                status = angefragterStatus,
                maxAngebote = maxVisibleCount
            )
                .onSuccess { angebote ->
                    if (angebote.isEmpty()) {
                        setUiState(OverviewState.NoOverviewElementsAvailable.INSTANCE)
                    } else {
                        // Example: 12 offers returned and 5 already in the map. filterNot leaves
                        // 7, and take keeps the first 5 of those.
                        angebote
                            .filterNot { campaignStates.keys.contains(it.kundenanspracheSourceCode) }
                            .take(initialVisibleCount)
                            .forEach { angebot ->
                                setCampaignState(angebot, ContentState.Loading.INSTANCE)
                                // Published after each Loading insert, so the list grows one entry
                                // at a time before the element jobs finish.
                                setUiState(
                                    OverviewState.OverviewElementsAvailable(
                                        campaignStates.values.toList()
                                    )
                                )
                                loadCampaignOverviewElement(angebot)
                            }
                    }
                }
                .onFailure {
                    // A TokenExpired failure leaves uiState unchanged and only raises the token
                    // flag.
                    if (it == ServiceError.TokenExpired) {
                        signalTokenExpired()
                    } else {
                        setUiState(OverviewState.OverviewElementsLoadingFailed.INSTANCE)
                    }
                }
        }
    }


    /**
     * Replaces the map rather than clearing it. setCampaignState reads the property on each call,
     * so later writes go into the new map.
     */
    fun resetCampaignStates() {
        campaignStates = mutableMapOf()
    }

    fun setCampaignState(angebot: MarketingAngebot, state: ContentState) {
        campaignStates[angebot.kundenanspracheSourceCode] = state
    }

    fun setUiState(uiState: OverviewState) {
        this.uiState.value = uiState
    }

    fun trackTeaserClicked(campaignId: String, callContext: InquiryStatus) {
        // PROFIL selects the profile screen; every other status selects the booking screen.
        // trackOverviewViewed uses the same rule.
        val screen = if (callContext == InquiryStatus.PROFIL){
            Screen.NUTZERPROFIL_VORTEILSTEASER_UEBERSICHT
        } else {
            Screen.BUCHUNG_VORTEILSTEASER_UEBERSICHT
        }
        analyticsWrapper.trackEvent(
            screen = screen,
            event = AnalyticsEvent.TEASER_ANGEKLICKT,
            contextData = mapOf(
                "teaserId" to campaignId
            )
        )
    }

    fun trackOverviewViewed(callContext: InquiryStatus) {
        val screen = if (callContext == InquiryStatus.PROFIL){
            Screen.NUTZERPROFIL_VORTEILSTEASER_UEBERSICHT
        } else {
            Screen.BUCHUNG_VORTEILSTEASER_UEBERSICHT
        }
        analyticsWrapper.trackScreen(
            screen = screen
        )
    }

    fun signalTokenExpired() {
        tokenExpiredFlow.value = true
    }

    /**
     * Catches exceptions thrown by the overview job. It logs the exception and shows the overall
     * failure state, whatever elements were already published.
     */
    private inner class CampaignOverviewExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: kotlin.coroutines.CoroutineContext,
            exception: Throwable
        ) {
            AppLogger.error(
                exception,
                "An error occurred while loading campaigns overview."
            )
            setUiState(OverviewState.OverviewElementsLoadingFailed.INSTANCE)
        }
    }

    /**
     * Follows the same steps as the per-offer null-teaser path: it marks this offer Failure,
     * republishes all entries, and switches to the failed state when no entry is other than
     * Failure.
     */
    private inner class CampaignOverviewElementExceptionHandler(
        private val angebot: MarketingAngebot
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: kotlin.coroutines.CoroutineContext,
            exception: Throwable
        ) {
            AppLogger.error(
                exception,
                "An error occurred while loading campaign overview element " +
                        "(id: ${angebot.kundenanspracheSourceCode})"
            )
            setCampaignState(angebot, ContentState.Failure.INSTANCE)
            uiState.value =
                OverviewState.OverviewElementsAvailable(
                    campaignStates.values.toList()
                )
            if (hasNoLoadingEntries()) {
                setUiState(OverviewState.OverviewElementsLoadingFailed.INSTANCE)
            }
        }
    }
}
