/*
 * Loads marketing teasers for the current customer and publishes the result as a TeaserState
 * through uiState, and it also records analytics when a teaser is clicked. fetchTeasers starts a
 * coroutine that reads the customer info on the io context and hands it to loadTeasers.
 * loadTeasers sets an interim state, fetches the teasers on io, maps them and sets the final
 * state. Any exception in this chain goes to TeaserErrorHandler, which hides the teasers. In the
 * WELTARO context the teasers stay hidden instead of showing a loading or empty state, and in the
 * PROFIL context an empty result is tracked.
 */
package app.campaign.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign.overview.InquiryStatus.WELTARO
import app.campaign.overview.InquiryStatus.PROFIL
import app.campaign3.TeaserListMapper
import app.evvatec.KundenUseCases
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.timing.ContextProvider
import usecase.qcrm.MarketingOfferRepository
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.isJallario
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class TeaserViewModel(
  private val kundeUseCases: KundenUseCases,
  private val campaignCrmUseCase: MarketingOfferRepository,
  private val campaignTeaserUiMapper: TeaserListMapper,
  private val analyticsWrapper: AnalyticsWrapper,
  private val contextProvider: ContextProvider
) : ViewModel() {

  /**
   * It is written with .value, which LiveData only allows on the main thread, so writers run
   * inside the coroutine launched on contextProvider.main().
   */
  val uiState: MutableLiveData<TeaserState> = MutableLiveData()

  private suspend fun loadTeasers(callContext: InquiryStatus, kundenInfo: KundenInfo?) {
    // Without customer info, or for a customer who is not isJallario, the teasers are hidden and
    // no fetch is made.
    if (kundenInfo == null || kundenInfo.isJallario.not()) {
      notifyNoTeasers()
      return
    }
    // In WELTARO nothing is shown while loading, so a fetch that ends empty never flashes a
    // loading state there.
    uiState.value = if (callContext == WELTARO) {
      TeaserState.HideTeasers.INSTANCE
    } else {
      TeaserState.LoadingTeasers.INSTANCE
    }

    // The fetch runs on the io context, and its status and maxAngebote come from callContext. The
    // timeout is the shared debounceMillis, 1000 unless it has been changed.
    val campaigns = withContext(contextProvider.io()) {
      campaignCrmUseCase.fetchTeasers(kundenInfo.cyviNor.cyvinorId,
        status = callContext.status,
        maxAngebote = callContext.code,
        timeout = debounceMillis)
    }

    // callContext.code is passed again here, so the fetch limit and the mapper see the same value.
    val teaserListEntries = campaignTeaserUiMapper.mapTeaserList(campaigns, callContext.code)
    // An empty result tracks an event for PROFIL and then ends as HideTeasers for WELTARO or
    // NoTeasersAvailable for any other context.
    uiState.value = if (teaserListEntries.isNotEmpty()) {
      TeaserState.ShowTeasers(teaserListEntries)
    } else {
      if (callContext == PROFIL) {
        analyticsWrapper.trackEvent(screen = Screen.NUTZERPROFIL_STARTSEITE, event = AnalyticsEvent.TEASER_EMPTY_STATE)
      }
      if (callContext == WELTARO) {
        TeaserState.HideTeasers.INSTANCE
      } else {
        TeaserState.NoTeasersAvailable.INSTANCE
      }
    }
  }

  private fun notifyNoTeasers() {
    uiState.value = TeaserState.HideTeasers.INSTANCE
  }

  fun fetchTeasers(callContext: InquiryStatus) {
    // The handler is added to the launch context, so an exception in either io call or in mapping
    // ends in TeaserErrorHandler and not in the scope.
    viewModelScope.launch(contextProvider.main() + TeaserErrorHandler(this, callContext)) {
      val kundenInfo = withContext(contextProvider.io()) {
        kundeUseCases.getKundenInfo()
      }
      loadTeasers(callContext, kundenInfo)
    }
  }

  fun onTeaserClicked(campaignId: String, callContext: InquiryStatus) {
    // Only WELTARO clicks are tracked against BESTAETIGUNG, and every other context uses the
    // profile start screen.
    val screen = if (callContext == WELTARO) {
      Screen.BESTAETIGUNG
    } else {
      Screen.NUTZERPROFIL_STARTSEITE
    }

    analyticsWrapper.trackEvent(
      screen = screen,
      event = AnalyticsEvent.TEASER_ANGEKLICKT,
      contextData = mapOf("teaserId" to campaignId),
    )
  }

  /**
   * It hides the teasers on any failure and, for PROFIL, tracks the same empty-state event as a
   * normal empty result before logging the exception.
   */
  private class TeaserErrorHandler(
    private val viewModel: TeaserViewModel,
    private val callContext: InquiryStatus
  ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModel.notifyNoTeasers()
      if (callContext == PROFIL) {
        viewModel.analyticsWrapper.trackEvent(screen = Screen.NUTZERPROFIL_STARTSEITE, event = AnalyticsEvent.TEASER_EMPTY_STATE)
      }
      timber.log.Timber.Forest.e(exception, "An error occurred while loading teasers.")
    }
  }

  companion object {
    /**
     * It lives in the companion and is read on each fetch, so a change affects later fetches of
     * every instance.
     */
    var debounceMillis = 1000L
  }
}
