/*
 * Holds the state behind a campaign landing page: it loads an offer, records how the customer
 * reacts to it, and turns taps on the offer into one-off navigation events. loadOffer must run
 * first, because it stores the offer that later postpone and action calls report against. Page
 * state and events live in Compose mutable state that the UI observes. Reactions and loading run
 * in viewModelScope, using the context from the context provider.
 */
package app.campaign.overview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import campaign.landing.CampaignLandingPageState
import campaign.landing.OfferAction
import campaign.landing.OfferEvent

import app.campaign3.LandingPageMapper
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.timing.ContextProvider
import app.timer.Controllable
import usecase.qcrm.MarketingOfferRepository

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus
import db.vendo.android.vendigator.domain.model.qcrm.KundenreaktionType
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot

import kotlinx.coroutines.launch

import result.Failure
import result.Success

internal class LandingPageViewModel(
    private val landingPageUiMapper: LandingPageMapper,
    private val campaignCRMUseCases: MarketingOfferRepository,
    private val coroutineContextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel() {

    /**
     * Stays null until loadOffer is first called. After that it moves from Loading to either
     * Content or Error.
     */
    private val offerState = mutableStateOf<CampaignLandingPageState?>(null)
    /**
     * Holds at most one pending event. The UI is expected to call clearEvents after acting on it,
     * so the same event is not handled twice.
     */
    private val events = mutableStateOf<OfferEvent?>(null)
    /**
     * While this is null, postponeOffer and onAction send no reaction, but onAction still emits
     * its event.
     */
    private var campaignOffer: MarketingAngebot? = null

    /**
     * Marks whether an action has been taken on the offer.
     */
    var actionTaken = false

    /**
     * Returns the backing state object itself, so callers can observe it and also write to it.
     */
    val offerItem: MutableState<CampaignLandingPageState?> get() = offerState
    val event: MutableState<OfferEvent?> get() = events

    /**
     * Postpones the current offer.
     */
    fun postponeOffer() {
        campaignOffer?.let { offer ->
            viewModelScope.launch(context = coroutineContextProvider.context()) {
                // The flag is read when the coroutine runs, not when postponeOffer is called. Once
                // onAction has set it, no VERSCHOBEN reaction is sent for this offer.
                if (!actionTaken) {
                    campaignCRMUseCases.sendReaction(
                        angebot = offer,
                        angesehen = KundenreaktionType.VERSCHOBEN,
                    )
                }
            }
        }
    }

    /**
     * Handles offer actions (open details, link, close).
     */
    fun onAction(action: OfferAction) {
        campaignOffer?.let { offer ->
            viewModelScope.launch(context = coroutineContextProvider.context()) {
                campaignCRMUseCases.sendReaction(
                    angebot = offer,
                    angesehen = KundenreaktionType.AKZEPTIERT,
                )
            }
            // Set right away, before the launched AKZEPTIERT reaction necessarily runs.
            actionTaken = true
        }
        // Runs whether or not an offer is stored.
        when (action) {
            is OfferAction.BookingEntry -> events.value = OfferEvent.OpenUrl(action.value)
            is OfferAction.Link -> events.value = if (action.value.endsWith(".pdf", true)) OfferEvent.OpenPdf(action.value) else OfferEvent.OpenUrl(action.value)
            is OfferAction.CustomerAccount -> events.value = OfferEvent.Close
        }
    }

    /**
     * Stores the campaign offer for later reaction tracking.
     */
    fun setCampaignOffer(offer: MarketingAngebot?) {
        campaignOffer = offer
    }

    /**
     * Tracks analytics for the current campaign landing page.
     */
    fun trackCallContext(callContext: InquiryStatus) {
        // PROFIL maps to the profile screen, and every other status falls through to the booking
        // screen.
        val screen = if (callContext == InquiryStatus.PROFIL) {
            Screen.NUTZERPROFIL_VORTEILS_LANDINGPAGE
        } else {
            Screen.BUCHUNG_VORTEILS_LANDINGPAGE
        }
        analyticsWrapper.trackScreen(screen)
    }

    /**
     * Toggles the expanded state of the accordion at the given index.
     */
    fun toggleOfferItem(expandedIndex: Int) {
        // Does nothing unless the page is showing content.
        val content = offerState.value as? CampaignLandingPageState.Content ?: return
        val uiModel = content.uiModel
        val infoTexts = uiModel.infoTexts
        // Only the accordion at the matching index flips isExpanded; for example, index 1 of three
        // toggles just the second one. An index outside the list changes no accordion, but the
        // state is still replaced.
        val updatedAccordions = infoTexts.accordionUiModel.mapIndexed { index, model ->
            if (index == expandedIndex) model.copy(model.headline, model.text, !model.isExpanded) else model
        }
        offerState.value = CampaignLandingPageState.Content(
            uiModel.copy(uiModel.imageUrl, infoTexts.copy(infoTexts.logoUrl, infoTexts.headline, infoTexts.leadText,
                infoTexts.subHeadline, infoTexts.bulletList, infoTexts.contentText, updatedAccordions, infoTexts.voucher),
                uiModel.countdown, uiModel.button),
        )
    }

    /**
     * Resets transient event state after it has been handled.
     */
    fun clearEvents() {
        events.value = null
    }

    /**
     * Loads the landing page for the given AngefragterStatus and campaign ID.
     */
    fun loadOffer(angefragterStatus: AngefragterStatus, campaignId: String) {
        // The UI shows Loading until the coroutine below stores a result.
        offerState.value = CampaignLandingPageState.Loading.INSTANCE
        viewModelScope.launch(context = coroutineContextProvider.context()) {
            val result = campaignCRMUseCases.resolveLandingPage(
                campaignId,
                angefragterStatus,
                Controllable.DEFAULT_INTERVAL.intervalMillis,
            )
            when (result) {
                is Success -> {
                    val uiModel = result.value
                    if (uiModel == null) {
                        // A successful result without a value is treated the same way as a
                        // failure.
                        offerState.value = CampaignLandingPageState.Error.INSTANCE
                    } else {
                        // The pair's second element is the offer itself, and it is used both for
                        // reaction tracking and for mapping the page.
                        setCampaignOffer(uiModel.second)
                        // Cleared for each newly loaded offer, so postponing that offer is
                        // reported again.
                        actionTaken = false

                        // Mark the offer as seen
                        campaignCRMUseCases.sendReaction(uiModel.second, KundenreaktionType.ANGEZEIGT)

                        // Set the offer state as content
                        offerState.value = CampaignLandingPageState.Content(
                            landingPageUiMapper.mapLandingPage(
                                uiModel.first,
                                uiModel.second,
                            ),
                        )
                    }
                }
                is Failure -> when (result.error) {
                    // Only an event is emitted here, so offerState stays Loading.
                    ServiceError.TokenExpired -> events.value = OfferEvent.OpenProfile
                    else -> offerState.value = CampaignLandingPageState.Error.INSTANCE
                }
            }
        }
    }
}
