/*
 * Loads the Mehrfahrtenkarten for one call context and drives the list screen. loadGuthaben first
 * shows Loading, then fetches on the io context with a minimum delay and tracks the screen. It
 * then either caches the list and publishes mapped UI state, or routes the error to a navigation
 * event or an error state. selectMehrfahrtenkarte searches that cached list, so it finds nothing
 * before a successful load. callContext is lateinit and must be set before loadGuthaben, or
 * reading it throws.
 */
package db.vendo.android.vendigator.presentation.profile.mfk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mapper.AnalyticsMapper
import mapper.MfkGuthabenUiMapper

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte

import app.timing.ContextProvider
import coroutines.withMinimumDelay
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.launchJob
import logging.AppLogger as ErrorLogger
import usecase.MfkUseCases
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import livedata.NavigationEventLiveData
import config.RemoteConfig
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import results.valueOrNull
import uistate.MfkGuthabenUiState
import contract.GuthabenCallContext
import contract.MfkGuthabenContract

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class MfkGuthabenViewModel(
    private val contextProvider: ContextProvider,
    private val mfkUseCases: MfkUseCases,
    private val mfkGuthabenUiMapper: MfkGuthabenUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: AnalyticsMapper
) : ViewModel(), MfkGuthabenContract, CoroutineScopeOwner by contextProvider.createScopeOwner() {

    override val uiState = MutableLiveData<MfkGuthabenUiState>()
    override val events = NavigationEventLiveData<MfkGuthabenEvent>()
    /**
     * Holds the last successful load. It stays empty until a load succeeds and is not cleared when
     * a later load fails.
     */
    private var mehrfahrtenkarten = listOf<Mehrfahrtenkarte>()

    /**
     * Must be assigned before loadGuthaben, because the job body, the exception handler and
     * tracking all read it.
     */
    override lateinit var callContext: GuthabenCallContext

    override fun loadGuthaben() {
        launchJob(
            "JOB_NAME_GET_GUTHABEN",
            CoroutineExceptionHandler { _, throwable ->
                ErrorLogger.logError(throwable, "An unexpected error occured while loading guthaben")
                uiState.value = mfkGuthabenUiMapper.mapError(ServiceError.Fatal, callContext)
            }
        ) {
            uiState.value = MfkGuthabenUiState.Loading
            // Only VERBRAUCHT sends true as the first load parameter; the second parameter is
            // always null here.
            val verbraucht = callContext == GuthabenCallContext.VERBRAUCHT

            val result = withContext(contextProvider.io) {
                withMinimumDelay(RemoteConfig.DELAY.millis) {
                    mfkUseCases.loadMehrfahrtenkarten(MfkUseCases.LoadParams(verbraucht, null))
                }
            }
            // Tracked before the result is handled; the list is null on failure
            trackGuthabenLoaded(result.valueOrNull())
            when (result) {
                is ResultSuccess -> {
                    mehrfahrtenkarten = result.value
                    uiState.value = mfkGuthabenUiMapper.mapGuthaben(callContext, mehrfahrtenkarten)
                }
                is ErrorResult -> onLoadError(result.error)
            }
        }
    }

    private fun onLoadError(error: ServiceError) {
        // TokenExpired becomes a one-off navigation event and leaves uiState at Loading; every
        // other error is mapped to an error state.
        if (error is ServiceError.TokenExpired) {
            events.value = MfkGuthabenEvent.TokenExpired
        } else {
            uiState.value = mfkGuthabenUiMapper.mapError(error, callContext)
        }
    }

    private fun trackGuthabenLoaded(mehrfahrtenkartenList: List<Mehrfahrtenkarte>?) {
        val screen = when (callContext) {
            GuthabenCallContext.FREI -> {
                AnalyticsScreen.MFK_GUTHABEN
            }
            GuthabenCallContext.VERBRAUCHT -> {
                AnalyticsScreen.MFK_ABGELAUFENES_GUTHABEN
            }
        }
        analyticsWrapper.trackScreen(
            screen,
            mehrfahrtenkartenList?.let { analyticsMapper.mapMehrfahrtenkarten(it) }
        )
    }

    override fun selectMehrfahrtenkarte(auftragsnummer: String) {
        // Matches on auftragsnummer. An unknown number emits no event, and if there are duplicates
        // only the first match is opened.
        mehrfahrtenkarten.find { it.auftragsnummer == auftragsnummer }?.let {
            events.value = MfkGuthabenEvent.OpenDetails(it)
        }
    }

    override fun onClose() {
        events.value = MfkGuthabenEvent.Close
    }
}
